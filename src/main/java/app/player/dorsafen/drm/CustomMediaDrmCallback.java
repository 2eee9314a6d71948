package app.player.dorsafen.drm;

import com.google.android.exoplayer2.drm.ExoMediaDrm;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import dorsafen.otv.sdk.OTVLog;
import dorsafen.otv.sdk.drm.OTVMediaDrmCallback;
import dorsafen.otv.sdk.utility.SimpleHttpRequest;

/**
 * Widevine media drm callback responsible for license server communication
 *
 */
public class CustomMediaDrmCallback implements OTVMediaDrmCallback
{

   /**
    * Default license server, used when a key request carries an empty licence server URL.
    */
   public final String licenseUrl;
   /**
    * Sent with every key request; provisioning requests send no headers.
    */
   public final HashMap<String, String> licenseHeaders = new HashMap<>();

   /**
    * Both maps start empty, and the getters return these same instances.
    */
   public final HashMap<String, String> drmPropertyStrings = new HashMap<>();
   public final HashMap<String, byte[]> drmPropertyByteArrays = new HashMap<>();

   public CustomMediaDrmCallback(String licenseUrl)
   {
      OTVLog.d("CustomMediaDrmCallback", "Enter");
      this.licenseUrl = licenseUrl;
      OTVLog.d("CustomMediaDrmCallback", "Leave");
   }

   /**
    * Make an http request to acquire data from given server.
    *
    * @param licenseServerUrl url to obtain data from
    * @param requestData      data to be send with request
    * @param properties       properties to add to http request header
    * @return data from http request response
    */
   public final byte[] requestLicense(String licenseServerUrl, byte[] requestData, Map<String, String> properties)
   {
      OTVLog.d("CustomMediaDrmCallback", "Enter with licenseServerUrl = " + licenseServerUrl);
      // Starts empty, so any status outside 200–299 returns a zero-length array and the log line
      // can read its length.
      byte[] drmResponse = new byte[]{};

      // Copied into a fresh map so the request never holds the caller's map. A null map sends no
      // headers.
      HashMap<String, String> headerMap = new HashMap<>();
      if (properties != null)
      {
         synchronized (properties)
         {
            for (Map.Entry<String, String> entry : properties.entrySet())
            {
               headerMap.put(entry.getKey(), entry.getValue());
            }
         }
      }
      SimpleHttpRequest request = new SimpleHttpRequest(licenseServerUrl, headerMap, requestData);
      request.makeRequest(SimpleHttpRequest.HTTP_METHOD.POST);

      int responseCode = request.getResponseCode();
      if (responseCode >= 200 && responseCode <= 299)
      {
         drmResponse = request.getResponseData();
      }
      OTVLog.d("CustomMediaDrmCallback", "Leave with " + drmResponse.length + " bytes of data");
      return drmResponse;
   }

   /**
    * Add custom property to http request header. This property will be sent with every key request.
    *
    * @param key   name of property
    * @param value value to assign to property
    */
   public void addLicenseHeader(String key, String value)
   {
      OTVLog.d("CustomMediaDrmCallback", "Enter");
      synchronized (licenseHeaders)
      {
         licenseHeaders.put(key, value);
      }
      OTVLog.d("CustomMediaDrmCallback", "Leave");
   }

   @Override
   public boolean isMultiSession()
   {
      return false;
   }

   @Override
   public byte[] executeKeyRequest(UUID uuid, ExoMediaDrm.KeyRequest request)
   {
      OTVLog.d("CustomMediaDrmCallback", "Enter");
      byte[] keyRequestData = request.getData();
      // An empty licence server URL falls back to the URL given at construction.
      String licenseServerUrl = request.getLicenseServerUrl().isEmpty() ? licenseUrl : request.getLicenseServerUrl();

      OTVLog.d("CustomMediaDrmCallback", "Leave");
      return requestLicense(licenseServerUrl, keyRequestData, licenseHeaders);
   }

   @Override
   public byte[] executeProvisionRequest(UUID uuid, ExoMediaDrm.ProvisionRequest request)
   {
      OTVLog.d("CustomMediaDrmCallback", "Enter");
      // Decodes the data as UTF-8 and appends it as the signedRequest parameter after '&', so the
      // default URL must already hold a query string. The POST then goes out with an empty body and no headers.
      String licenseServerUrl = request.getDefaultUrl() + "&signedRequest=" + new String(request.getData(), StandardCharsets.UTF_8);

      OTVLog.d("CustomMediaDrmCallback", "Leave");
      return requestLicense(licenseServerUrl, new byte[0], null);
   }

   @Override
   public String getDrmType()
   {
      return "Widevine";
   }

   @Override
   public HashMap<String, String> getDrmPropertyStrings()
   {
      return drmPropertyStrings;
   }

   @Override
   public HashMap<String, byte[]> getDrmPropertyByteArray()
   {
      return drmPropertyByteArrays;
   }

   @Override
   public HashMap<String, String> getKeyRequestOptions()
   {
      return null;
   }
}
