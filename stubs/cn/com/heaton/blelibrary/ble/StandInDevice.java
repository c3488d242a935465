// Stand-in for the Android BLE library (cn.com.heaton.blelibrary), not served: the one remote
// device behind it, answering the JSON commands the app writes (no radio, no real hardware).
package cn.com.heaton.blelibrary.ble;

import android.os.SystemClock;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The heater as seen over BLE. Settings (Java system properties): warmbud.ble.name advertised
 * name (empty: nothing advertises), warmbud.ble.address, warmbud.ble.id (devID of the cmd 8
 * reply), warmbud.ble.key (key the device holds at start; unset: none yet).
 * <p>
 * Commands: 8 device info; 18 key change, accepted when no key is held or old_crc or new_crc
 * equals it, new_crc becoming the key; 14 keep-alive broadcast, acknowledged; 10 status; 4 switch
 * on for worktime seconds or off, accepted when no key is held or new_crc equals it. A running
 * device switches itself off when its work time is used up. Unknown commands get res -1.
 */
final class StandInDevice {
    static final String DEFAULT_NAME = "Warmer 1";
    static final String DEFAULT_ADDRESS = "C8:47:8C:00:00:01";
    static final String DEFAULT_ID = "WB001";

    private final StringBuilder input = new StringBuilder();
    private String key = System.getProperty("warmbud.ble.key");
    private boolean running;
    private long startedAt;
    private long worktime;
    private long runtime;

    String name() {
        return System.getProperty("warmbud.ble.name", DEFAULT_NAME);
    }

    String address() {
        return System.getProperty("warmbud.ble.address", DEFAULT_ADDRESS);
    }

    /**
     * Advertising data: flags, then the complete local name.
     */
    byte[] advertisement() {
        byte[] name = name().getBytes(StandardCharsets.UTF_8);
        int nameLength = Math.min(name.length, 27);
        byte[] data = new byte[5 + nameLength];
        data[0] = 2;
        data[1] = 0x01;
        data[2] = 0x06;
        data[3] = (byte) (nameLength + 1);
        data[4] = 0x09;
        System.arraycopy(name, 0, data, 5, nameLength);
        return data;
    }

    /**
     * Takes written bytes. Returns the reply once they complete a JSON object, else null.
     */
    synchronized byte[] receive(byte[] data) {
        input.append(new String(data, StandardCharsets.UTF_8));
        int start = input.indexOf("{");
        if (start < 0) {
            input.setLength(0);
            return null;
        }
        int depth = 0;
        for (int i = start; i < input.length(); i++) {
            char c = input.charAt(i);
            if (c == '{') {
                depth++;
            } else if (c == '}' && --depth == 0) {
                String command = input.substring(start, i + 1);
                input.delete(0, i + 1);
                JsonObject reply = answer(command);
                return reply == null ? null : reply.toString().getBytes(StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private JsonObject answer(String command) {
        JsonObject in;
        int cmd;
        try {
            in = JsonParser.parseString(command).getAsJsonObject();
            cmd = in.get("cmd").getAsInt();
        } catch (RuntimeException e) {
            return null;
        }
        updateRunning();
        JsonObject out = new JsonObject();
        out.addProperty("cmd", cmd);
        switch (cmd) {
            case 8:
                out.addProperty("res", 0);
                out.addProperty("devID", System.getProperty("warmbud.ble.id", DEFAULT_ID));
                out.addProperty("devType", "02");
                out.addProperty("version", "02.00.00");
                out.addProperty("staIP", "");
                out.addProperty("staMAC", address());
                break;
            case 18: {
                String newKey = text(in, "new_crc");
                String oldKey = text(in, "old_crc");
                boolean ok = newKey != null && (key == null || key.equals(oldKey) || key.equals(newKey));
                if (ok) {
                    key = newKey;
                }
                out.addProperty("res", ok ? 0 : -1);
                break;
            }
            case 14:
                out.addProperty("res", 0);
                break;
            case 10:
                out.addProperty("res", 0);
                out.addProperty("switch", running ? 1 : 0);
                out.addProperty("blestatus", 1);
                out.addProperty("wifistatus", 0);
                out.addProperty("runtime", runtime);
                out.addProperty("worktime", worktime);
                break;
            case 4:
                switchPower(in, out);
                break;
            default:
                out.addProperty("res", -1);
        }
        return out;
    }

    private void switchPower(JsonObject in, JsonObject out) {
        String newKey = text(in, "new_crc");
        String wanted = text(in, "switch");
        boolean keyOk = key == null || key.equals(newKey);
        if (!keyOk || wanted == null) {
            out.addProperty("res", -1);
            return;
        }
        if ("1".equals(wanted)) {
            String seconds = text(in, "worktime");
            long time;
            try {
                time = seconds == null ? 0 : Long.parseLong(seconds);
            } catch (NumberFormatException e) {
                time = 0;
            }
            if (time <= 0) {
                out.addProperty("res", -1);
                return;
            }
            running = true;
            startedAt = SystemClock.elapsedRealtime();
            worktime = time;
            runtime = 0;
        } else {
            running = false;
        }
        out.addProperty("res", 0);
        out.addProperty("starttime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
    }

    /**
     * Counts the running seconds and switches off once the work time is used up.
     */
    private void updateRunning() {
        if (!running) {
            return;
        }
        runtime = (SystemClock.elapsedRealtime() - startedAt) / 1000;
        if (runtime >= worktime) {
            runtime = worktime;
            running = false;
        }
    }

    private static String text(JsonObject in, String name) {
        JsonElement value = in.get(name);
        return value == null || !value.isJsonPrimitive() ? null : value.getAsString();
    }
}
