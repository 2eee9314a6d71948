/*
 * Builds a ScreenConfig from a JSON string with three optional sections: per-page image sets and
 * translations, customer-type journey configs, and first-screen images. Malformed JSON at the root
 * throws JSONException. A missing or non-object section is skipped and its setter is never called,
 * so the config keeps its defaults for it. Failures inside a section drop only the page or
 * customer type being read.
 */
package config.parser;

import android.text.TextUtils;

import app.config.JsonUtils;

import app.catalog.JourneyConfig;
import app.catalog.PictureSet;
import app.catalog.ScreenConfig;
import app.catalog.Translation;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class PageConfigParser extends ConfigParser
{

    @Override
    public ScreenConfig parse(String json) throws JSONException
    {
        ScreenConfig pageConfig = new ScreenConfig();
        JSONObject rootObject = new JSONObject(json);

        // Pages picture & translation config
        JSONObject pagesObject = null;
        // get throws when the key is missing, and the cast throws for a non-object value; both
        // leave the section null. The same pattern follows for customer and firstScreen.
        try
        {
            pagesObject = (JSONObject)rootObject.get("pages");
        }
        catch (Exception e)
        {
        }

        // Customer type config
        JSONObject customer = null;
        try
        {
            customer = (JSONObject)rootObject.get("customer");
        }
        catch (Exception e)
        {
        }

        // First screen images
        JSONObject firstScreenObject = null;
        try
        {
            firstScreenObject = (JSONObject)rootObject.get("firstScreen");
        }
        catch (Exception e)
        {
        }

        if (pagesObject != null)
        {
            HashMap<String, PictureSet> pages = new HashMap<String, PictureSet>();
            Iterator<String> iterator = pagesObject.keys();
            while (iterator.hasNext())
            {
                // A JSONException or a non-object value while reading one page drops only that
                // page. The remaining pages are still parsed.
                try
                {
                    String key = iterator.next();
                    JSONObject pageObject = (JSONObject)pagesObject.get(key);

                    // Create page config
                    PictureSet pictureSet = new PictureSet();
                    Iterator<String> pageIterator = pageObject.keys();
                    while (pageIterator.hasNext())
                    {
                        String pageKey = pageIterator.next();
                        JSONObject entry = (JSONObject)pageObject.get(pageKey);
                        if (entry != null)
                        {
                            // Inside a page, the images key holds the image config and every other
                            // key is stored as a language. A page like {"images":{…},"en":{…}}
                            // yields a PictureSet with its images plus an en translation.
                            if (pageKey.equals("images"))
                            {
                                // Parse image config
                                var pictures = parseImages(entry);
                                pictureSet.setImages(pictures);
                            }
                            else
                            {
                                // Translation config
                                Translation translation = JsonUtils.fromJson(entry.toString(),
                                        Translation.class);
                                pictureSet.putLanguage(pageKey, translation);
                            }
                        }
                    }
                    // Only pages read to the end are added, and the map is set on the config even
                    // when it ends up empty.
                    pages.put(key, pictureSet);
                }
                catch (JSONException | ClassCastException e)
                {
                }
            }
            pageConfig.setPages(pages);
        }

        if (customer != null)
        {
            HashMap<String, JourneyConfig> customerTypes = new HashMap<String, JourneyConfig>();
            Iterator<String> iterator = customer.keys();
            while (iterator.hasNext())
            {
                try
                {
                    String type = iterator.next();
                    JSONObject typeObject = (JSONObject)customer.get(type);
                    // Empty type names are skipped, and any exception, including a failed JSON
                    // mapping, drops just that customer type.
                    if (!TextUtils.isEmpty(type) && typeObject != null)
                    {
                        JourneyConfig customerType = JsonUtils.fromJson(typeObject.toString(),
                                JourneyConfig.class);
                        customerTypes.put(type, customerType);
                    }
                }
                catch (Exception e)
                {
                }
            }
            pageConfig.setCustomerTypes(customerTypes);
        }

        if (firstScreenObject != null)
        {
            // Read with the same image parser as page images.
            var pictures = parseImages(firstScreenObject);
            pageConfig.setFirstScreenImages(pictures);
        }

        return pageConfig;
    }
}
