/*
 * Loads keyboard layouts from JSON files in the assets "files" folder and returns the rows for a
 * requested keyboard type. loadKeyboardMap collects every asset name matching keyboard_layouts and
 * reads each one through readKeyboardFile. It keys the results by locale tag and, when
 * internationalization is on, appends language-switch keys to each layout's last row. loadLayouts
 * reads the base keyboard_layouts.json, picks the current locale's entry or the "" entry, and
 * defers to loadKeyboardMap when that layout asks for internationalization. The file name list and
 * defaultKeyboard are shared state filled by loadKeyboardMap, and loadLayouts reads
 * defaultKeyboard only after calling it.
 */
package app.launch

import android.content.Context
import android.content.res.AssetManager
import android.text.TextUtils
import app.access.control.AppStrings
import app.config.JsonUtils
import app.keyboard.model.CharLayoutMap
import app.keyboard.model.KeyboardChar
import app.keyboard.model.KeyboardLayout
import app.keyboard.model.KeyboardMap
import app.keyboard.model.KeyboardRepository
import app.keyboard.model.KeyboardRow
import app.keyboard.model.KeyboardRowsComparator
import app.settings.AppUtils
import app.settings.SessionUtils
import app.settings.SettingsUtils
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.Locale
import java.util.regex.Pattern

/**
 * Helper class responsible for loading the native keyboard
 * layouts defined in the json files of the app assets.
 */
object KeyboardLayouts {

    /**
     * Filled by the first loadKeyboardMap call whose asset listing finds matches, then reused on
     * later calls. If nothing is found, the listing runs again on the next call.
     */
    @JvmField
    val keyboardFileNames: MutableList<String> = ArrayList()
    /**
     * Set by loadKeyboardMap to the map read from the file without a locale suffix. loadLayouts
     * falls back to its "" entry when the combined rows come back empty.
     */
    @JvmField
    var defaultKeyboard: KeyboardMap? = null

    /**
     * Builds a repository keyed by uppercase locale tag from every matched layout file.
     * keyboardHintLabel selects the layout type that is checked in the default file and that
     * receives the language keys.
     */
    @JvmStatic
    fun loadKeyboardMap(
        context: Context,
        keyboardHintLabel: String,
        internationalizationEnabled: Boolean
    ): KeyboardRepository {
        val keyboards = KeyboardRepository()

        // retrieve all the keyboard json file names from the assets path
        if (keyboardFileNames.isEmpty()) {
            // If listing the folder throws IOException, the list stays empty and the repository
            // comes back with no keyboards.
            var assets: List<String> = ArrayList()
            try {
                assets = context.assets.list("files")!!.toList()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            for (fileName in assets) {
                // Only names containing keyboard_layouts are collected, and what is stored, and
                // later opened under "files", is the matched text rather than the whole asset
                // name.
                val pattern = Pattern.compile("keyboard_layouts[\\w-\\W]*")
                val matcher = pattern.matcher(fileName)
                while (matcher.find()) {
                    keyboardFileNames.add(matcher.group())
                }
            }
        }

        // parse all json files
        for (fileName in keyboardFileNames) {
            try {
                var secure: Any? = null
                // The app's "secure" meta-data value selects how the file is read: true goes
                // through SessionUtils.readStream, and missing, unreadable or any other value
                // means a plain text read.
                try {
                    secure = AppUtils.getAppInfo(context).metaData["secure"]
                } catch (e: Exception) {
                }
                val keyboards1 = readKeyboardFile(
                    context.assets,
                    "files" + File.separator + fileName,
                    secure != null && secure.toString().toBoolean())

                // Files that cannot be parsed come back null and are skipped; exceptions from
                // opening or reading a file are caught below and also skip it.
                if (keyboards1 == null) {
                    continue
                }

                // Splitting on "_" gives 3 parts only for keyboard_layouts_<tag>.json. For
                // example, keyboard_layouts_es.json gives es, which is uppercased to ES.
                // keyboard_layouts.json gives 2 parts and stays the default, and a tag that itself
                // contains "_" gives 4 or more parts and is also treated as the default.
                val values = fileName.split("_").toTypedArray()
                var localeTag = "default_keyboard"
                if (values.size == 3) {
                    // If 3 then the file is keyboard_layouts_localeTag.json
                    localeTag = values[2].split(".").toTypedArray()[0].uppercase(Locale.getDefault())
                }

                var add = true
                val isDefault = localeTag == "default_keyboard"
                val defaultRows: List<KeyboardRow>?

                // First step is to get the default keyboard
                if (isDefault) {
                    // The default file is stored under the current locale tag, for example ES-ES,
                    // not under default_keyboard. It is kept only when its "" map has non-empty
                    // rows for keyboardHintLabel.
                    defaultKeyboard = keyboards1
                    localeTag = getLocaleTag()
                    val layouts = keyboards1[""]

                    // the default keyboard is only kept when it has rows for the requested type
                    add = false
                    if (layouts != null && layouts[keyboardHintLabel] != null) {
                        defaultRows = layouts[keyboardHintLabel]!!.keyboardRows
                        add = !defaultRows.isNullOrEmpty()
                    }
                }
                if (add) {
                    val key = localeTag // key of the entry is the language tag
                    keyboards.keyboards[key] = keyboards1
                    // Storing under an existing key overwrites it, so whichever of a locale file
                    // and the default file comes later in the list wins. localeTag ends up marking
                    // the default's key, and a later locale file with that same key clears the
                    // marker.
                    if (key == keyboards.localeTag) {
                        keyboards.localeTag = null
                    }
                    if (isDefault) {
                        keyboards.localeTag = key
                    }
                }
            } catch (e: Exception) {
                continue
            }
        }

        // Language keys need internationalization on and at least two loaded keyboards; otherwise
        // the rows are returned as parsed.
        if (internationalizationEnabled && keyboards.keyboards.size >= 2) {
            // Everything was loaded now add base keys for language changes
            for (tag in keyboards.keyboards.keys) {
                // Keyboards with no rows for this type are skipped. Every other keyboard gets one
                // key per loaded tag, appended to its last row and styled from the first char of
                // that row.
                val km = keyboards.getKeyboardRows(tag, keyboardHintLabel)
                if (km.isEmpty()) {
                    continue
                }

                val extraChars: MutableList<KeyboardChar> = ArrayList()
                for (key in keyboards.keyboards.keys) {
                    val extraChar = KeyboardChar()
                    var localeLabel: String?
                    if (key == keyboards.localeTag) {
                        localeLabel = key.split("-").toTypedArray()[0]
                        localeLabel = localeLabel.uppercase(Locale.ROOT)
                    } else if (key.contains("-")) {
                        localeLabel = key.split("-").toTypedArray()[1]
                        localeLabel = localeLabel.uppercase(Locale.ROOT)
                    } else {
                        localeLabel = key
                    }
                    extraChar.charCode = localeLabel
                    extraChar.setCharCodeSelected(localeLabel!!)
                    extraChar.setFont(km.last().chars[0].font)
                    extraChar.fontSelected = km.last().chars[0].fontSelected
                    extraChar.isFontSelectedNativeBold =
                        km.last().chars[0].isFontSelectedNativeBold
                    extraChar.type = "LANGUAGE"
                    extraChar.label = key

                    extraChars.add(extraChar)
                }
                // The comparator sets the order of the language keys on the row.
                if (extraChars.size > 1) {
                    extraChars.sortWith(KeyboardRowsComparator<KeyboardChar>())
                }

                km.last().chars.addAll(extraChars)
            }
        }

        return keyboards
    }

    /**
     * Returns the rows for keyboardHintLabel from keyboard_layouts.json, using the current
     * locale's entry when the file has one and the "" entry otherwise.
     */
    @JvmStatic
    fun loadLayouts(
        context: Context,
        keyboardHintLabel: String
    ): List<KeyboardRow>? {
        var keyboards: KeyboardMap? = null
        try {
            var secure: Any? = null
            try {
                secure = AppUtils.getAppInfo(context).metaData["secure"]
            } catch (e: Exception) {
            }
            keyboards = readKeyboardFile(
                context.assets,
                "files" + File.separator + "keyboard_layouts.json",
                secure != null && secure.toString().toBoolean())

            if (keyboards != null) {
                val locale = SettingsUtils.toLanguageTag(AppStrings.getInstance().getCurrentLocale())
                val layouts = if (keyboards.containsKey(locale)) {
                    keyboards[locale]
                } else {
                    keyboards[""]
                }

                // A map without this layout type returns null; a missing "" entry throws instead
                // and ends in the fallback below.
                val layout = layouts!![keyboardHintLabel] ?: return null
                // With internationalization on, the full repository is built and its rows for
                // getLocaleTag() are used. If there are none, defaultKeyboard's "" rows are used,
                // and a null anywhere in that chain throws into the fallback.
                if (layout.internationalization) {
                    // combine the layouts of every locale and fall back to the default keyboard
                    val rows = loadKeyboardMap(context, keyboardHintLabel, true)
                        .getKeyboardRows(getLocaleTag(), keyboardHintLabel)
                    return if (rows.isEmpty()) {
                        defaultKeyboard!![""]!![keyboardHintLabel]!!.keyboardRows
                    } else {
                        rows
                    }
                }
                return layout.keyboardRows
            }
        } catch (e: Exception) {
        }

        // if there is any kind of fail or it has not be able to load the right keyboard
        // it is better to use the default one than returning an empty keyboard
        val landc =
            if (keyboards == null || keyboards.isEmpty()) HashMap<String, KeyboardLayout>()
            else keyboards[keyboards.keys.iterator().next()]

        // landc is the first locale map read, or empty when nothing was read; keyboards stays null
        // if opening the file threw. The first layout in landc supplies the rows, otherwise an
        // empty list is returned.
        var list: List<KeyboardRow>? = ArrayList()
        if (landc != null && !landc.isEmpty()) {
            list = landc.values.iterator().next().keyboardRows
        }
        return list
    }

    @JvmStatic
    fun getLocaleTag(): String {
        // For example, a current locale printing es_ES becomes ES-ES, which matches the uppercase
        // tags built from file names.
        return AppStrings.getInstance().getCurrentLocale().toString().uppercase(Locale.getDefault())
            .replace("_", "-")
    }

    /**
     * Method responsible for extracting a wrapper object [KeyboardMap] from a json file.
     *
     * @param assetManager context assets manager
     * @param file the path for the file
     * @param isEncrypted flag with information about the file being encrypted or not
     * @return the object that represents the data inside the json file, or null if it was not able to read it
     */
    @JvmStatic
    @Throws(IOException::class)
    fun readKeyboardFile(assetManager: AssetManager, file: String, isEncrypted: Boolean): KeyboardMap? {
        // An IOException from open reaches the caller. The stream is closed in the finally block
        // whichever branch reads it.
        val inputStream = assetManager.open(file)
        var rawData: String? = null

        try {
            if (!isEncrypted) {
                val `is`: InputStream = inputStream
                val inputStreamReader = InputStreamReader(`is`)
                val bufferedReader = BufferedReader(inputStreamReader)
                val sb = StringBuilder()
                // Lines are joined without their line breaks, which JSON parsing does not need.
                var line: String?
                while ((bufferedReader.readLine().also { line = it }) != null) {
                    sb.append(line)
                }
                rawData = sb.toString()
            } else {
                rawData = SessionUtils.readStream(inputStream)
            }
        } finally {
            inputStream.close()
        }

        // An empty or null read returns null. The KeyboardMap format is tried first; if it throws,
        // the CharLayoutMap form is tried, and each of its row lists is wrapped as a
        // KeyboardLayout with a false flag. If both parses fail, the result is null.
        if (!TextUtils.isEmpty(rawData)) {
            try {
                return JsonUtils.fromJson(
                    rawData!!,
                    KeyboardMap::class.java
                )
            } catch (e: Exception) {

                // legacy format
                var charLayoutMap: CharLayoutMap? = null
                try {
                    charLayoutMap = JsonUtils.fromJson(
                        rawData!!,
                        CharLayoutMap::class.java
                    )
                } catch (e1: Exception) {
                }

                if (charLayoutMap != null) {
                    // connect the old format directly to a new one
                    val map = KeyboardMap()
                    for ((key, value) in charLayoutMap) {
                        val km: HashMap<String, KeyboardLayout> = HashMap()

                        for ((key1, rows) in value) {
                            km[key1] = KeyboardLayout(
                                false,
                                rows as MutableList<KeyboardRow>
                            )
                        }

                        map[key] = km
                    }

                    return map
                }
            }
        }

        return null
    }
}
