/*
 * Collects the CPU core count, top frequency and NEON support by parsing the text of /proc/cpuinfo
 * and files under /sys/devices/system/cpu/. populateInfo reads cpuinfo once and passes that same
 * string to the core and NEON parsers, while the frequency comes from a separate sysfs file. Until
 * populateInfo runs, the public fields keep their defaults of one core, 0.0 and false. Each reader
 * falls back to a default instead of throwing, so missing or odd files yield 1, 0, false or an
 * empty string.
 */
package dorsafen.otv.sdk.info;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileReader;
import java.io.IOException;
import java.util.regex.Pattern;

import dorsafen.otv.sdk.OTVLog;

public class DeviceCPU {

    private static final String TAG = "DeviceCPU";

    /**
     * Read once when the class loads; when either is true, getCpuNeon reports false whatever
     * cpuinfo lists.
     */
    private static final boolean OS_ARCH_I_686 = System.getProperty("os.arch").contentEquals("i686");
    private static final boolean OS_ARCH_X_86 = System.getProperty("os.arch").contains("x86");

    private static final String CPU_INFO_PATH = "/proc/cpuinfo";
    private static final String DEVICE_CPU_DIR = "/sys/devices/system/cpu/";
    private static final String CPU_MAX_FREQ = DEVICE_CPU_DIR + "cpu0/cpufreq/cpuinfo_max_freq";

    public int   cores = 1 ;
    public float frequency = 0.0f ;
    public boolean neon = false;

    /**
     * Returns the text after "name\t: " or, failing that, "name: ", up to the next newline, so
     * "cpu cores\t: 4\n" gives "4". The first match wins, and an empty string comes back when
     * neither form is present.
     */
    private String getCPUInfoField(String cpuinfo_str, String field_name) {
        String field_pattern = "\n" + field_name + "\t: ";

        int field_pattern_index = cpuinfo_str.indexOf(field_pattern);
        if ( field_pattern_index < 0) {
            field_pattern = "\n" + field_name + ": ";
            field_pattern_index = cpuinfo_str.indexOf(field_pattern);
            if (field_pattern_index < 0) {
                return "";
            }
        }

        int field_index = field_pattern_index + field_pattern.length();
        // readFile ends every line with a newline, so this index is found for any field in its
        // output.
        int field_end_newline_index = cpuinfo_str.indexOf('\n', field_index);
        // Extracting the field value within the range [field_index, field_end_newline_index).
        return cpuinfo_str.substring(field_index, field_end_newline_index);
    }

    /**
     * Prefers the "cpu cores" field, and counts the cpuN entries in sysfs only when that field is
     * absent (0); a field that fails to parse yields 1 and does not fall back.
     */
    private int getCpuCores(String cpuinfo_str){
        int cpu_cores = getCpuPhysicalCores(cpuinfo_str);
        if(0 == cpu_cores){
            return getCpuLogicCores(DEVICE_CPU_DIR);
        }
        return cpu_cores;
    }

    /**
     * Parses the whole trimmed file as one integer, so "1800000\n" becomes 1800000; an empty or
     * non-numeric file gives 0.
     */
    private int getCpuFrequency(String file_path){
        StringBuilder builder = new StringBuilder();
        int frequency_int = 0;
        builder.append(readFile(file_path));
        String frequency = builder.toString();
        if(!frequency.isEmpty())
        {
            try
            {
                frequency_int = Integer.parseInt(frequency.trim());
            }
            catch (NumberFormatException e) {
                OTVLog.e(TAG, " max frequency format exception, please check...-->> " + frequency);
                OTVLog.e(TAG, e.getMessage());
            }
        }
        OTVLog.d(TAG, " Frequency -->> " + frequency_int);
        return frequency_int;
    }

    private int getCpuLogicCores(String fileDir){
        int cores_int = 1;
        try {
            // Pattern.matches needs the whole name to match, so only entries named cpu followed by
            // one digit count, not cpufreq or cpuidle.
            class CpuFilter implements FileFilter{
                public boolean accept(File pathname) {
                    String pattern_string = "cpu[0-9]";
                    return Pattern.matches(pattern_string, pathname.getName());
                }
            }
            File dir= new File(fileDir);
            File[] files = dir.listFiles( new CpuFilter());
            // listFiles gives null when the directory can't be listed; the resulting exception is
            // caught below and the count falls back to 1.
            cores_int = files.length;
            OTVLog.d(TAG, "Logic CPU Count: "+ files.length);
        } catch(Exception e) {
            OTVLog.e(TAG, "CPU Count: Failed." + e.getMessage());
            cores_int = 1;
        }
        return cores_int;
    }

    private boolean getCpuNeon(String cpuinfo_str){
        boolean neon_support = false;
        OTVLog.v(TAG, "Enter");
        String architecture = getCPUInfoField (cpuinfo_str, "CPU architecture");
        String features = getCPUInfoField (cpuinfo_str, "Features");
        // On x86 the result stays false, and these branches only log which architecture was seen.
        if (OS_ARCH_I_686 || OS_ARCH_X_86){
            if(!architecture.isEmpty()){

                if(architecture.startsWith("7")){
                    OTVLog.d(TAG, "Leave with x86 and v7... ");
                }
                else{
                    OTVLog.d(TAG, "Leave with x86 architecture... ");
                }
            }
            else{
                OTVLog.e(TAG, "Leave with arch info is null ,x86 architecture... ");
            }
        }
        else{
            // Without a "CPU architecture" field, NEON is reported false even when Features lists
            // it.
            if(!architecture.isEmpty())
            {
                neon_support= features.contains("neon");
                OTVLog.v(TAG, "Leave with  " + neon_support);
            }
            else{
                OTVLog.e(TAG, "Leave with arch info is null, not x86 architecture... ");
            }
        }
        return neon_support;
    }

    /**
     * Returns 0 when the field is missing, so getCpuCores can tell that case apart from a parse
     * failure, which keeps the default 1.
     */
    private int getCpuPhysicalCores(String cpuinfo_str){
        String cpu_cores_string = getCPUInfoField (cpuinfo_str, "cpu cores");
        OTVLog.d(TAG, "cpu cores -->> [" + cpu_cores_string + "]");
        int cpu_cores_int = 1; // Default value is 1.
        if(!cpu_cores_string.isEmpty())
        {
            try
            {
                cpu_cores_int = Integer.parseInt(cpu_cores_string);
            }
            catch (NumberFormatException e) {
                OTVLog.e(TAG, " error cpu cores format -->> " + cpu_cores_string);
                OTVLog.e(TAG, e.getMessage());
            }
        }
        else{
            cpu_cores_int = 0 ;
        }
        return cpu_cores_int;
    }

    /**
     * Get file content as string format;
     * @param file_path file path, such as, /proc/cpuinfo
     * @return string contained in the file with the give path.
     */
    private String readFile(String file_path){
        File file = new File(file_path);
        StringBuilder builder = new StringBuilder();
        BufferedReader reader = null;
        try {
            // A missing file or any read error gives an empty string; a partial read is discarded
            // because the builder is returned only after the loop ends.
            if (file.exists()) {
                reader = new BufferedReader(new FileReader(file));
                String line;
                while ((line = reader.readLine()) != null) {
                    builder.append(line);
                    builder.append("\n");
                }
                return builder.toString();
            }
        }
        catch (Exception e){
            OTVLog.e(TAG, "exception-->> " + e.toString() +", please check... ");
        }
        finally {
            if(reader != null){
                try {
                    reader.close();
                } catch (IOException e) {
                    OTVLog.w(TAG, "Close file reader cause exception, " + e.getMessage() );
                }
            }
        }
        return "";
    }

    public void populateInfo() {
        // Get CPU information.
        String cpuinfo_str = readFile(CPU_INFO_PATH);

        // Get CPU cpu core information.
        cores = getCpuCores(cpuinfo_str);
        // The float divisor avoids integer division, so 1800000 / 1000000.0f gives 1.8.
        frequency = getCpuFrequency(CPU_MAX_FREQ)/1000000.0f;
        neon = getCpuNeon(cpuinfo_str);

    }

    /**
     * Builds the JSON by hand with numbers and the boolean unquoted, such as
     * {"cores":4,"frequency":1.8,"neon":true}.
     */
    public String toJSONString(){
        String json = "{"
                +"\"cores\":" + cores
                +",\"frequency\":" + frequency
                +",\"neon\":" + neon
                + "}";
        return json;
    }

    @Override
    public String toString() {
        String json = "DeviceCPU : \n"
                +"cores : '" + cores + "'\n"
                +"frequency : '" + frequency + "'\n"
                +"neon : '" + neon + "'\n" ;
        return json;
    }
}
