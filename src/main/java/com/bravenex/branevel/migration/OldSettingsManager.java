/*
 * Holds the settings of the old app in memory: the constructor decrypts and parses the settings
 * file into public fields, other code reads and clears those fields, and toJson turns the current
 * fields back into JSON using the same keys that load reads. If load fails at any point, the
 * constructor catches the exception. Whatever load had set before failing is kept on top of the
 * defaults.
 */
package com.bravenex.branevel.migration;

import android.content.Context;

import com.facebook.crypto.CryptoConfig;
import com.facebook.crypto.cipher.NativeGCMCipher;
import com.facebook.crypto.exception.CryptoInitializationException;
import com.branevel.api.dto.CentralInfo;
import com.branevel.api.dto.LoxxSystem;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class OldSettingsManager {
    /**
     * Raw list of CentralInfo entries; load replaces its content on success and toJson writes each
     * entry as one object in infos.
     */
    public final ArrayList centralInfos = new ArrayList();
    public final Context context;

    public Boolean autologin;
    public Boolean streamInList;
    public Boolean fingerprintAuth;
    public Boolean appMetrics;
    public Boolean crashData;
    public String pin;

    public OldSettingsManager(Context context) {
        this.context = context;
        // Set before load so these two stay true when the file lacks their keys or cannot be read;
        // the other Boolean fields stay null in that case.
        this.crashData = Boolean.TRUE;
        this.appMetrics = Boolean.TRUE;
        try {
            load();
        } catch (Exception e) {
            yd.b_2.a();
        }
    }

    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        JSONArray jSONArray = new JSONArray();
        for (CentralInfo centralInfo : (ArrayList<CentralInfo>) this.centralInfos) {
            String username = centralInfo.getUsername();
            String password = centralInfo.getPassword();

            JSONObject jSONObject = new JSONObject();
            jSONObject.put("name", centralInfo.getName());
            jSONObject.put("identifier", centralInfo.getIdentifier());
            // A null username or password gets no key, because put with a null value removes the
            // key; load then reads it back as null.
            jSONObject.put("username", username);
            jSONObject.put("password", password);

            jSONArray.put(jSONObject);
        }

        json.put("infos", jSONArray);
        // Null fields are dropped the same way: a null pin gives no pin key, and optString in load
        // then yields null again.
        json.put("pin", this.pin);
        json.put("autologin", this.autologin);
        json.put("stream_in_list", this.streamInList);
        json.put("fingerprint_auth", this.fingerprintAuth);
        json.put("app_metrics", this.appMetrics);
        json.put("crash_data", this.crashData);

        return json;
    }

    // Decrypts the settings file of the old app and reads its values
    public final void load() throws CryptoInitializationException, IOException, JSONException {
        Context context = this.context;
        File file = new File(context.getFilesDir(), "temp7ds5.txt");

        FileInputStream fis = new FileInputStream(file);

        l3.a_2 fileCrypto = new l3.a_2(new n.a_2(context), new com.facebook.crypto.util.b_2());
        // A fresh entity, as MigrationTask also builds for writing, so both sides pass the same
        // entity bytes to the cipher.
        l3.b_2 entity = new l3.b_2();
        l3.a_2 crypto = (l3.a_2) fileCrypto.c;

        // Header: crypto version byte, cipher id byte, then the IV
        byte version = (byte) fis.read();
        byte cipherId = (byte) fis.read();
        String unexpectedVersionMessage = "Unexpected crypto version " + version;
        // Only version 1 is accepted; any other first byte, including -1 from an empty file, stops
        // the load with an IOException.
        if (version != 1) {
            fis.close();
            throw new IOException(unexpectedVersionMessage);
        }
        CryptoConfig cryptoConfig = (CryptoConfig) crypto.c;
        String unexpectedCipherIdMessage = "Unexpected cipher ID " + cipherId;
        if (cipherId != cryptoConfig.s) {
            fis.close();
            throw new IOException(unexpectedCipherIdMessage);
        }
        // The IV length comes from cryptoConfig.w; readFully throws EOFException if the file ends
        // sooner, and that exception is rethrown after closing.
        byte[] iv = new byte[cryptoConfig.w];
        try {
            new DataInputStream(fis).readFully(iv);
        } catch (IOException e) {
            fis.close();
            throw e;
        }
        NativeGCMCipher gcmCipher = new NativeGCMCipher(crypto.a);
        byte[] bytes = crypto.b.h();
        gcmCipher.b(bytes, iv);
        // The two header bytes and then the entity bytes are passed through i in this order before
        // any content is read.
        gcmCipher.i(1, new byte[]{version});
        gcmCipher.i(1, new byte[]{cipherId});
        byte[] aad = entity.a;
        gcmCipher.i(aad.length, aad);

        o3.a_2 decrypt = new o3.a_2(fis, gcmCipher, cryptoConfig.x);
        byte[] buf = new byte[1024];
        ByteArrayOutputStream plainBytes = new ByteArrayOutputStream();
        while (true) {
            // Reads up to 1024 bytes per pass until -1; for example, 2500 bytes of content arrive
            // as 1024, 1024 and 452.
            int bytesRead = decrypt.read(buf, 0, buf.length);
            if (bytesRead != -1) {
                plainBytes.write(buf, 0, bytesRead);
            } else {
                decrypt.close();
                // new String uses the platform default charset; a malformed document or a missing
                // infos array throws JSONException, which the constructor catches.
                JSONObject json = new JSONObject(new String(plainBytes.toByteArray()));
                json.toString();
                yd.a_2.h(new Object[0]);

                JSONArray infos = json.getJSONArray("infos");
                // Cleared only after the whole file has decrypted and parsed, so a failure before
                // this point keeps the earlier entries.
                this.centralInfos.clear();
                for (int i = 0; i < infos.length(); i++) {
                    JSONObject info = infos.getJSONObject(i);
                    // name and identifier are required and getString throws if either is missing;
                    // username and password are optional and become null.
                    String name = info.getString("name");
                    String identifier = info.getString("identifier");
                    String username = info.has("username") ? info.getString("username") : null;
                    String password = info.has("password") ? info.getString("password") : null;
                    this.centralInfos.add(new CentralInfo(identifier, name, username, password, null, LoxxSystem.Undefined));
                }
                this.pin = json.optString("pin", null);
                // Each flag changes only when its key exists; optBoolean uses its fallback when
                // the value is neither a boolean nor the string true or false, giving false for
                // the first three flags and true for the last two.
                if (json.has("autologin")) {
                    this.autologin = json.optBoolean("autologin", false);
                }
                if (json.has("stream_in_list")) {
                    this.streamInList = json.optBoolean("stream_in_list", false);
                }
                if (json.has("fingerprint_auth")) {
                    this.fingerprintAuth = json.optBoolean("fingerprint_auth", false);
                }
                if (json.has("app_metrics")) {
                    this.appMetrics = json.optBoolean("app_metrics", true);
                }
                if (json.has("crash_data")) {
                    this.crashData = json.optBoolean("crash_data", true);
                    return;
                }
                return;
            }
        }
    }
}
