/*
 * Tests PasswordHashes on two tasks. transformPassword turns a password into the form a
 * password_shadow transform asks for, chosen by passwd_id. parseConfig reads a registration reply
 * into a CryptConfig. json() lets tests write single quotes, which are swapped for double quotes
 * before parsing; shadow() wraps params in a password_shadow transform. A bad input throws
 * CryptConfigException whose detail names the field and value. expectConfigError also checks that
 * the detail never includes the salt text "abc".
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import org.junit.Test;

public class PasswordHashesTest {
    static JsonObject json(String text) {
        // Every single quote is replaced, so the test JSON cannot hold a literal apostrophe.
        return JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(text.replace('\'', '"')));
    }

    static JsonObject shadow(String params) {
        return json("{'type':'password_shadow','params':" + params + "}");
    }

    /** Job 5: the three forms against values from crypt(3) / openssl passwd / sha1sum. */
    @Test
    public void transformsMatchKnownValues() {
        // passwd_id 1 gives the $1$ crypt form, 2 gives a 40-digit hex SHA-1, and 5 gives the $5$
        // SHA-256 crypt form.
        assertEquals("$1$saltsalt$qjXMvbEw8oaL.CzflDtaK/",
                PasswordHashes.transformPassword(shadow("{'passwd_id':1,'passwd_prefix':'$1$saltsalt$'}"), "password"));
        assertEquals("5baa61e4c9b93f3f0682250b6cf8331b7ee68fd8",
                PasswordHashes.transformPassword(shadow("{'passwd_id':'2'}"), "password"));
        // The id may be a string with spaces around it, and a prefix without a trailing $ still
        // yields its salt.
        assertEquals("$5$saltstring$5B8vYYiY.CVt1RlTTf8KbXBH3hsxY/GNooZaBBGWEc5",
                PasswordHashes.transformPassword(shadow("{'passwd_id':' 5 ','passwd_prefix':'$5$saltstring'}"), "Hello world!"));
        // The 20-character salt is cut to 16 ("saltstringsaltst") in the output, while
        // rounds=10000 is kept.
        assertEquals("$5$rounds=10000$saltstringsaltst$3xv.VbSHBb41AL9AvLeujZkZRBAwqFMz2.opqey6IcA",
                PasswordHashes.transformPassword(shadow("{'passwd_id':5,'passwd_prefix':'$5$rounds=10000$saltstringsaltstring'}"), "Hello world!"));
        // With id 5 and neither a prefix nor passwd_salt, there is no salt to hash with.
        expectConfigError(shadow("{'passwd_id':5}"), "no salt");
    }

    @Test
    public void saltAndRoundsFallBackToTheirOwnFields() {
        // passwd_salt when there is no prefix; passwd_rounds is used but not written out
        assertEquals("$1$saltsalt$qjXMvbEw8oaL.CzflDtaK/",
                PasswordHashes.transformPassword(shadow("{'passwd_id':1,'passwd_salt':'saltsaltXYZ'}"), "password"));
        assertEquals("$5$saltstringsaltst$3xv.VbSHBb41AL9AvLeujZkZRBAwqFMz2.opqey6IcA",
                PasswordHashes.transformPassword(shadow("{'passwd_id':5,'passwd_salt':'saltstringsaltstring','passwd_rounds':'10000'}"), "Hello world!"));
        // With a null transform, or one that has no type, the password is returned unchanged.
        assertEquals("pw", PasswordHashes.transformPassword(null, "pw"));
        assertEquals("pw", PasswordHashes.transformPassword(json("{}"), "pw"));
    }

    @Test
    public void badTransformsAreRefused() {
        // For an unknown type, the detail lists the type, passwd_id and the parameter names in
        // brackets, but no parameter values.
        expectConfigError(json("{'type':'other','params':{'passwd_id':2,'secret':'x'}}"), "password transform other passwd_id=2 [passwd_id,secret]");
        // Id 3 has no transform, and a non-numeric id is refused in the same way.
        expectConfigError(shadow("{'passwd_id':3}"), "passwd_id=3");
        expectConfigError(shadow("{'passwd_id':'x'}"), "passwd_id=x");
        // A $5$ prefix under id 1 does not count as a salt, so the prefix must match the id.
        expectConfigError(shadow("{'passwd_id':1,'passwd_prefix':'$5$abc'}"), "no salt");
        // A rounds value of 1000001 is refused, and the detail names it without the salt.
        expectConfigError(shadow("{'passwd_id':5,'passwd_prefix':'$5$rounds=1000001$abc'}"), "rounds=1000001");
        // parseHashSpec returns null for non-numeric rounds, and for rounds with no $ and salt
        // after them.
        assertNull(PasswordHashes.parseHashSpec("$5$rounds=x$abc", "$5$"));
        assertNull(PasswordHashes.parseHashSpec("$5$rounds=10", "$5$"));
    }

    private static void expectConfigError(JsonObject transform, String detailPart) {
        try {
            PasswordHashes.transformPassword(transform, "pw");
            fail();
        } catch (CryptConfigException e) {
            assertTrue(e.detail, e.detail.contains(detailPart));
            // The salt text never appears in the detail.
            assertTrue(e.detail, !e.detail.contains("abc"));
        }
    }

    @Test
    public void pakeRegisterReplyIsParsedAndChecked() {
        CryptConfig config = PasswordHashes.parseConfig(json(
                "{'dev_salt':'AQI=','dev_share':' BAU= ','dev_random':'Bg==','iterations':' 500 ','cipher_suites':1,'encryption':'AES_128_CCM','extra_crypt':{'type':'x'}}"));
        assertArrayEquals(new byte[]{1, 2}, config.deviceSalt);
        assertArrayEquals(new byte[]{4, 5}, config.deviceShare);
        assertArrayEquals(new byte[]{6}, config.deviceRandom);
        assertEquals(500, config.iterations);
        assertEquals(json("{'type':'x'}"), config.extraCrypt);
        // Empty Base64 strings are accepted for the three byte fields, and a null iterations value
        // falls back to 10000.
        assertEquals(10000, PasswordHashes.parseConfig(json("{'dev_salt':'','dev_share':'','dev_random':'','iterations':null}")).iterations);

        // Three valid fields are added to each bad case, so only the named field is at fault.
        String fields = "'dev_salt':'AQI=','dev_share':'AQI=','dev_random':'AQI='";
        // Each row pairs a bad reply with its exact detail: iterations 0 and 100001 are out of
        // range, and cipher_suites 2 is refused even as a string. A missing dev_salt lists the
        // fields that were present, and '-_' is outside the standard Base64 alphabet.
        for (String[] bad : new String[][]{
                {"'iterations':0," + fields, "iterations=0"},
                {"'iterations':100001," + fields, "iterations=100001"},
                {"'cipher_suites':'2'," + fields, "cipher_suites=2"},
                {"'encryption':'aes_256_gcm'," + fields, "encryption=aes_256_gcm"},
                {"'dev_share':'AQI=','dev_random':'AQI='", "no dev_salt (fields: dev_share,dev_random)"},
                {"'dev_salt':'AQI=','dev_share':'-_','dev_random':'AQI='", "dev_share isn't Base64"}}) {
            try {
                PasswordHashes.parseConfig(json("{" + bad[0] + "}"));
                fail(bad[1]);
            } catch (CryptConfigException e) {
                // Here the detail must match in full, unlike the substring check in
                // expectConfigError.
                assertEquals(bad[1], e.detail);
            }
        }
    }
}
