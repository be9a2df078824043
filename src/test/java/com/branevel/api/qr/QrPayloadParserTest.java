package com.branevel.api.qr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.branevel.api.dto.CentralInfo;
import com.branevel.api.dto.LoxxSystem;

import java.util.Arrays;

import org.junit.Test;

public class QrPayloadParserTest {

    @Test
    public void bothFormsYieldNoCentralWithTheFirstCommitsEmptyKeyAndDelimiters() {
        // 16 bytes of IV and 16 of ciphertext, in hex: read, but the AES key is empty.
        String encrypted = "00112233445566778899aabbccddeeff" + "0f1e2d3c4b5a69788796a5b4c3d2e1f0";
        // Tried the way AddLoxxManualFeature tries a payload: encrypted first, then plain.
        assertNull(QrPayloadParser.parseEncrypted(encrypted));
        assertNull(QrPayloadParser.parsePlain(encrypted));
        // Not hex at all.
        assertNull(QrPayloadParser.parseEncrypted("not a payload"));
        // The plain form splits on no delimiter, so it never finds the name field.
        assertNull(QrPayloadParser.parsePlain("ABC123 My%20Central user secret"));
    }

    @Test
    public void proSharingKeepsItsSecretOnlyWhenPresent() {
        LoxxQrType type = LoxxQrType.ProSystemSharing;
        assertEquals(new CentralInfo("id", "Home", null, null, null, LoxxSystem.braneVelPro),
            QrPayloadParser.buildCentralInfo(type, LoxxQrVersion.Compact, Arrays.asList("id", "Home")));
        assertEquals(new CentralInfo("id", "Home", null, null, "s3", LoxxSystem.braneVelPro),
            QrPayloadParser.buildCentralInfo(type, LoxxQrVersion.Compact, Arrays.asList("id", "Home", "s3")));
        assertEquals(new CentralInfo("id", "Home", null, "pw", null, LoxxSystem.braneVelPro),
            QrPayloadParser.buildCentralInfo(type, LoxxQrVersion.Full, Arrays.asList("id", "Home", " ", "pw", "")));
    }

    @Test
    public void legacySharingCarriesCredentialsOnlyInTheFullVersion() {
        LoxxQrType type = LoxxQrType.LegacySystemSharing;
        assertEquals(new CentralInfo("id", "Old", null, null, null, LoxxSystem.braneVel),
            QrPayloadParser.buildCentralInfo(type, LoxxQrVersion.Compact, Arrays.asList("id", "Old", "user", "pw")));
        assertEquals(new CentralInfo("id", "Old", "user", null, null, LoxxSystem.braneVel),
            QrPayloadParser.buildCentralInfo(type, LoxxQrVersion.Full, Arrays.asList("id", "Old", "user", "", "s3")));
    }
}
