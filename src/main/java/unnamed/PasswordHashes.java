/*
 * Turns a plaintext password into the stored form that a `password_shadow` transform asks for, and
 * checks the crypt configuration object. transformPassword reads type and params, uses
 * parseHashSpec on `passwd_prefix` to get a salt and an optional round count, falls back to
 * `passwd_salt`, and bounds the rounds with checkRounds before hashing. Every configuration error
 * becomes a CryptConfigException whose message is built by describeParams, and parseConfig uses
 * getStringField and decodeBase64Field to fill a CryptConfig. Checked exceptions are rethrown
 * unchecked through sneakyThrow. The class also builds one vector icon on first use and keeps it
 * in a shared static field.
 */
package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Locale;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/// Password transforms for `password_shadow` params (`passwd_id` 1 = `$1$` MD5-crypt,
/// 2 = SHA-1, 5 = `$5$` SHA-256-crypt), crypt config parsing, and a cached
/// `Outlined.VisibilityOff` icon.
public abstract class PasswordHashes {
    /**
     * Starts null; the first getVisibilityOffIcon call sets it, and later calls return it
     * unchanged.
     */
    public static ImageVector visibilityOffIcon;

    /// Applies the transform described by [transform] to [password].
    /// A missing or empty transform leaves the password unchanged.
    public static String transformPassword(JsonObject transform, String password) {
        try {
            // A null transform, or one with no entries, returns the password as is; any non-empty
            // transform must be a supported password_shadow one, or an exception is thrown.
            if (transform != null && !transform.isEmpty()) {
                Object typeValue = transform.get("type");
                JsonPrimitive typePrimitive = typeValue instanceof JsonPrimitive ? (JsonPrimitive) typeValue : null;
                String fallbackSalt = null;
                Integer rounds = null;
                String typeText;
                String type;
                if (typePrimitive != null && (typeText = typePrimitive.getContent()) != null) {
                    // Lowercasing with Locale.ROOT makes `PASSWORD_SHADOW` match as well, whatever
                    // the device locale is.
                    type = typeText.toLowerCase(Locale.ROOT);
                } else {
                    type = null;
                }
                Object paramsValue = transform.get("params");
                JsonObject params = paramsValue instanceof JsonObject ? (JsonObject) paramsValue : null;
                // Missing or non-object params become an empty object, so the field lookups below
                // find nothing instead of failing on null.
                if (params == null) {
                    params = new JsonObject(MapsKt.emptyMap());
                }
                // A null type fails here too, whether it is absent, not a primitive, or has null
                // content.
                if (!ValueChecks.areEqual(type, "password_shadow")) {
                    String message = "password transform ".concat(describeParams(transform));
                    CryptConfigException exception = new CryptConfigException(message);
                    exception.detail = message;
                    throw exception;
                }
                String prefix = getStringField(params, "passwd_prefix");
                String salt = getStringField(params, "passwd_salt");
                Object idValue = params.get("passwd_id");
                JsonPrimitive idPrimitive = idValue instanceof JsonPrimitive ? (JsonPrimitive) idValue : null;
                String idText;
                Integer passwdId;
                if (idPrimitive != null && (idText = idPrimitive.getContent()) != null) {
                    // passwd_id is trimmed before parsing, so " 5 " selects SHA-256-crypt; text
                    // that isn't an integer leaves passwdId null and ends at the final throw.
                    passwdId = StringParsing.toIntOrNull(StringOps.trim(idText).toString());
                } else {
                    passwdId = null;
                }
                if (passwdId != null) {
                    int id = passwdId;
                    if (id == 1) {
                        // The MD5 salt comes first from a `$1$` spec in passwd_prefix; a non-empty
                        // passwd_salt is used only when that spec yields nothing.
                        Pair spec = parseHashSpec(prefix, "$1$");
                        String md5Salt;
                        if (spec == null || (md5Salt = (String) spec.getFirst()) == null) {
                            if (salt != null && salt.length() > 0) {
                                fallbackSalt = salt;
                            }
                            if (fallbackSalt == null) {
                                String message = SharedHelpers.concat("password transform ", describeParams(transform), ", no salt");
                                CryptConfigException exception = new CryptConfigException(message);
                                exception.detail = message;
                                throw exception;
                            }
                            md5Salt = fallbackSalt;
                        }
                        Charset charset = CharsetValues.utf8;
                        byte[] passwordBytes = password.getBytes(charset);
                        // At most the first 8 characters of the salt are used, and the same
                        // truncated salt is written into the output string.
                        byte[] saltBytes = StringOps.take(md5Salt, 8).getBytes(charset);
                        byte[] magicBytes = "$1$".getBytes(CharsetValues.ascii);
                        // The alternate digest is MD5(password + salt + password) and is fed back
                        // into the main digest below.
                        MessageDigest alternate = MessageDigest.getInstance("MD5");
                        alternate.update(passwordBytes);
                        alternate.update(saltBytes);
                        alternate.update(passwordBytes);
                        byte[] alternateDigest = alternate.digest();
                        MessageDigest context = MessageDigest.getInstance("MD5");
                        context.update(passwordBytes);
                        context.update(magicBytes);
                        context.update(saltBytes);
                        // Adds one slice of the alternate digest for each 16 password bytes; a
                        // 20-byte password adds all 16 bytes, then the first 4.
                        for (int length = passwordBytes.length; length > 0; length -= 16) {
                            context.update(alternateDigest, 0, Math.min(16, length));
                        }
                        // Walks the bits of the password length from the lowest up: a set bit adds
                        // a zero byte and a clear bit adds the first password byte. Length 6
                        // (binary 110) adds password[0], then 0, then 0. An empty password skips
                        // both loops, so passwordBytes[0] is never read.
                        for (int length = passwordBytes.length; length > 0; length >>= 1) {
                            if ((length & 1) == 1) {
                                context.update((byte) 0);
                            } else {
                                context.update(passwordBytes[0]);
                            }
                        }
                        byte[] digest = context.digest();
                        // 1000 stretching rounds as in crypt(3) MD5
                        for (int round = 0; round < 1000; round++) {
                            // Each round hashes a fresh context: odd rounds start with the
                            // password and end with the previous digest, even rounds the reverse.
                            // The salt is left out when round is a multiple of 3, and the middle
                            // password when it is a multiple of 7, so round 0 is just digest +
                            // password.
                            MessageDigest step = MessageDigest.getInstance("MD5");
                            int odd = round & 1;
                            if (odd == 1) {
                                step.update(passwordBytes);
                            } else {
                                step.update(digest);
                            }
                            if (round % 3 != 0) {
                                step.update(saltBytes);
                            }
                            if (round % 7 != 0) {
                                step.update(passwordBytes);
                            }
                            if (odd == 1) {
                                step.update(digest);
                            } else {
                                step.update(passwordBytes);
                            }
                            digest = step.digest();
                        }
                        StringBuilder hash = new StringBuilder();
                        // Each triple of digest bytes is packed big-endian into 24 bits and
                        // emitted as 4 characters, low 6 bits first.
                        int[][] groups = {{0, 6, 12}, {1, 7, 13}, {2, 8, 14}, {3, 9, 15}, {4, 10, 5}};
                        for (int group = 0; group < 5; group++) {
                            int[] indices = groups[group];
                            // For example, bytes 0x01, 0x02, 0x03 give value 0x010203; its low 6
                            // bits are 3, which select '1' from the alphabet.
                            int value = (digest[indices[0]] & 0xff) << 16 | (digest[indices[1]] & 0xff) << 8 | digest[indices[2]] & 0xff;
                            for (int c = 0; c < 4; c++) {
                                hash.append("./0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz"
                                        .charAt(value & 0x3f));
                                value >>= 6;
                            }
                        }
                        // Byte 11 is the only digest byte not used above; it adds 2 more
                        // characters, for 22 in all.
                        int last = digest[11] & 0xff;
                        for (int c = 0; c < 2; c++) {
                            hash.append("./0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz"
                                    .charAt(last & 0x3f));
                            last >>= 6;
                        }
                        // The result has the form `$1$<salt>$<22 characters>`.
                        return "$1$" + new String(saltBytes, CharsetValues.utf8) + "$" + hash;
                    }
                    if (id == 2) {
                        // Unsalted SHA-1 of the UTF-8 password; ByteEncoding.encode decides its
                        // text form.
                        MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
                        byte[] bytes = password.getBytes(CharsetValues.utf8);
                        byte[] digest = messageDigest.digest(bytes);
                        return ByteEncoding.encode(digest);
                    }
                    if (id == 5) {
                        Pair spec = parseHashSpec(prefix, "$5$");
                        // A `$5$` spec in passwd_prefix wins over passwd_salt. Its rounds, if any,
                        // are bounded before hashing, and the last argument is true only when the
                        // spec named rounds explicitly.
                        if (spec != null) {
                            Integer specRounds = (Integer) spec.getSecond();
                            checkRounds(specRounds, transform);
                            byte[] bytes = password.getBytes(CharsetValues.utf8);
                            return Sha256Crypt.hash(bytes, (String) spec.getFirst(), specRounds, specRounds != null);
                        }
                        if (salt != null && salt.length() > 0) {
                            // passwd_rounds is parsed without trimming, unlike passwd_id; missing
                            // or non-integer text leaves rounds null, which checkRounds lets
                            // through.
                            Object roundsValue = params.get("passwd_rounds");
                            JsonPrimitive roundsPrimitive = roundsValue instanceof JsonPrimitive ? (JsonPrimitive) roundsValue : null;
                            if (roundsPrimitive != null) {
                                String roundsText = roundsPrimitive.getContent();
                                if (roundsText != null) {
                                    rounds = StringParsing.toIntOrNull(roundsText);
                                }
                            }
                            checkRounds(rounds, transform);
                            byte[] bytes = password.getBytes(CharsetValues.utf8);
                            return Sha256Crypt.hash(bytes, salt, rounds, false);
                        }
                        // Reached for id 5 when there is neither a usable prefix spec nor a
                        // non-empty passwd_salt.
                        String message = SharedHelpers.concat("password transform ", describeParams(transform), ", no salt");
                        CryptConfigException exception = new CryptConfigException(message);
                        exception.detail = message;
                        throw exception;
                    }
                }
                // Reached for a missing or non-integer passwd_id, and for any id other than 1, 2
                // and 5.
                String message = "password transform ".concat(describeParams(transform));
                CryptConfigException exception = new CryptConfigException(message);
                exception.detail = message;
                throw exception;
            }
            return password;
        } catch (Throwable thrown) {
            // NoSuchAlgorithmException from getInstance and the CryptConfigException instances are
            // rethrown as they are, without being declared.
            throw sneakyThrow(thrown);
        }
    }

    /** Parses an `$<id>$<salt>` or `$<id>$rounds=<n>$<salt>` crypt(3) spec into (salt, rounds).
     * A null/empty [spec], a spec with another `$` id, or an empty salt yields null. */
    public static Pair parseHashSpec(String spec, String prefix) {
        if (spec != null && spec.length() != 0) {
            // Goes on only for a spec that starts with the wanted id prefix, or one that does not
            // start with `$` at all; a `$` spec with another id returns null.
            if (!StringParsing.startsWith(spec, "$", false) || StringParsing.startsWith(spec, prefix, false)) {
                String rest = StringOps.stripPrefix(prefix, spec);
                Object result = null;
                Integer rounds = null;
                // For `$5$rounds=5000$abc$xyz`, rest is `rounds=5000$abc$xyz`, the `$` is at 11,
                // substring(7, 11) is "5000", and rest becomes `abc$xyz`.
                if (StringParsing.startsWith(rest, "rounds=", false)) {
                    int end = StringOps.indexOfChar(rest, '$', 0, 6);
                    // A rounds= field with no closing `$`, or with a non-integer count, makes the
                    // whole spec invalid.
                    if (end < 0) {
                        return null;
                    }
                    rounds = StringParsing.toIntOrNull(rest.substring(7, end));
                    if (rounds == null) {
                        return null;
                    }
                    rest = rest.substring(end + 1);
                }
                // The salt is the text before the next `$`, so `abc$xyz` gives `abc`.
                String salt = StringOps.substringBefore(rest, '$');
                if (salt.length() != 0) {
                    result = salt;
                }
                if (result != null) {
                    // first holds the salt String; second holds the Integer rounds, or null when
                    // the spec had none.
                    return new Pair(result, rounds);
                }
            }
        }
        return null;
    }

    /** Rejects round counts above one million so a malformed spec fails
     * instead of running the hash for a very long time. */
    public static void checkRounds(Integer num, JsonObject transform) {
        try {
            // Null means no explicit count and passes; exactly 1000000 passes, while 1000001
            // throws.
            if (num != null && num.intValue() > 1000000) {
                String message = "password transform " + describeParams(transform) + ", rounds=" + num;
                CryptConfigException exception = new CryptConfigException(message);
                exception.detail = message;
                throw exception;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Compact description of a password transform: its type, `passwd_id`
     * and the parameter names, without any parameter values. */
    public static String describeParams(JsonObject transform) {
        Object typeValue = transform.get("type");
        JsonPrimitive typePrimitive = typeValue instanceof JsonPrimitive ? (JsonPrimitive) typeValue : null;
        String type;
        if (typePrimitive == null || (type = typePrimitive.getContent()) == null) {
            type = "?";
        }
        Object paramsValue = transform.get("params");
        JsonObject params = paramsValue instanceof JsonObject ? (JsonObject) paramsValue : null;
        // Params that are not an object give no id and no key list, which leaves just the type.
        Object idValue = params != null ? params.get("passwd_id") : null;
        JsonPrimitive idPrimitive = idValue instanceof JsonPrimitive ? (JsonPrimitive) idValue : null;
        String passwdId = idPrimitive != null ? idPrimitive.getContent() : null;
        String keys = null;
        if (params != null) {
            Set keySet = params.keySet();
            if (keySet != null) {
                keys = CollectionOps.joinToString(CollectionOps.toList((Iterable) keySet), ",", null, null, null, 62);
            }
        }
        if (keys == null) {
            keys = "";
        }
        // Each part is truncated (type to 40, id to 10 and the key list to 120 characters). A
        // password_shadow transform with params passwd_id 5 and passwd_salt gives something like
        // `password_shadow passwd_id=5 [passwd_id,passwd_salt]`, with keys in key-set order.
        StringBuilder sb = new StringBuilder(StringOps.take(type, 40));
        if (passwdId != null) {
            sb.append(" passwd_id=");
            sb.append(StringOps.take(passwdId, 10));
        }
        if (keys.length() > 0) {
            sb.append(" [");
            sb.append(StringOps.take(keys, 120));
            sb.append(']');
        }
        return sb.toString();
    }

    /** Builds `Outlined.VisibilityOff` once and caches it in [visibilityOffIcon]. */
    public static final ImageVector getVisibilityOffIcon() {
        // Every call after the first returns the cached instance without rebuilding it.
        ImageVector cached = PasswordHashes.visibilityOffIcon;
        if (cached != null) {
            return cached;
        }
        // Uses a 24 by 24 default size and viewport.
        VectorIconBuilder builder = new VectorIconBuilder("Outlined.VisibilityOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int defaultFillType = PathDefaults.defaultFillType;
        SolidColorBrush fill = new SolidColorBrush(ColorValues.black);
        // Five closed subpaths, each begun with a move and ended by close(), are collected into
        // one node list.
        VectorPathBuilder path = SharedHelpers.pathStartingAt(12.0F, 6.0F);
        path.curveToRelative(3.79F, 0.0F, 7.17F, 2.13F, 8.82F, 5.5F);
        path.curveToRelative(-0.59F, 1.22F, -1.42F, 2.27F, -2.41F, 3.12F);
        path.lineToRelative(1.41F, 1.41F);
        path.curveToRelative(1.39F, -1.23F, 2.49F, -2.77F, 3.18F, -4.53F);
        path.curveTo(21.27F, 7.11F, 17.0F, 4.0F, 12.0F, 4.0F);
        path.curveToRelative(-1.27F, 0.0F, -2.49F, 0.2F, -3.64F, 0.57F);
        path.lineToRelative(1.65F, 1.65F);
        path.curveTo(10.66F, 6.09F, 11.32F, 6.0F, 12.0F, 6.0F);
        path.close();
        path.moveTo(10.93F, 7.14F);
        path.lineTo(13.0F, 9.21F);
        path.curveToRelative(0.57F, 0.25F, 1.03F, 0.71F, 1.28F, 1.28F);
        path.lineToRelative(2.07F, 2.07F);
        path.curveToRelative(0.08F, -0.34F, 0.14F, -0.7F, 0.14F, -1.07F);
        path.curveTo(16.5F, 9.01F, 14.48F, 7.0F, 12.0F, 7.0F);
        path.curveToRelative(-0.37F, 0.0F, -0.72F, 0.05F, -1.07F, 0.14F);
        path.close();
        path.moveTo(2.01F, 3.87F);
        path.lineToRelative(2.68F, 2.68F);
        path.curveTo(3.06F, 7.83F, 1.77F, 9.53F, 1.0F, 11.5F);
        path.curveTo(2.73F, 15.89F, 7.0F, 19.0F, 12.0F, 19.0F);
        path.curveToRelative(1.52F, 0.0F, 2.98F, -0.29F, 4.32F, -0.82F);
        path.lineToRelative(3.42F, 3.42F);
        path.lineToRelative(1.41F, -1.41F);
        path.lineTo(3.42F, 2.45F);
        path.lineTo(2.01F, 3.87F);
        path.close();
        path.moveTo(9.51F, 11.37F);
        path.lineToRelative(2.61F, 2.61F);
        path.curveToRelative(-0.04F, 0.01F, -0.08F, 0.02F, -0.12F, 0.02F);
        path.curveToRelative(-1.38F, 0.0F, -2.5F, -1.12F, -2.5F, -2.5F);
        path.curveToRelative(0.0F, -0.05F, 0.01F, -0.08F, 0.01F, -0.13F);
        path.close();
        path.moveTo(6.11F, 7.97F);
        path.lineToRelative(1.75F, 1.75F);
        path.curveToRelative(-0.23F, 0.55F, -0.36F, 1.15F, -0.36F, 1.78F);
        path.curveToRelative(0.0F, 2.48F, 2.02F, 4.5F, 4.5F, 4.5F);
        path.curveToRelative(0.63F, 0.0F, 1.23F, -0.13F, 1.77F, -0.36F);
        path.lineToRelative(0.98F, 0.98F);
        path.curveToRelative(-0.88F, 0.24F, -1.8F, 0.38F, -2.75F, 0.38F);
        path.curveToRelative(-3.79F, 0.0F, -7.17F, -2.13F, -8.82F, -5.5F);
        path.curveToRelative(0.7F, -1.43F, 1.72F, -2.61F, 2.93F, -3.53F);
        path.close();
        // All nodes go into a single path with a solid black fill.
        VectorIconBuilder.addPath(builder, (ArrayList) path.nodes, fill);
        return PasswordHashes.visibilityOffIcon = builder.build();
    }

    /**
     * Reads the crypt config: `iterations` (1..100000, default 10000),
     * `cipher_suites` (must be "1"), `encryption` (must be aes_128_ccm),
     * the Base64 device fields and the optional `extra_crypt` object.
     */
    public static CryptConfig parseConfig(JsonObject config) {
        try {
            // A JSON null iterations counts as missing, so it gets the 10000 default just like an
            // absent field.
            String iterationsText = getStringField(config, "iterations");
            int iterations;
            if (iterationsText == null) {
                iterations = 10000;
            } else {
                Integer parsed = StringParsing.toIntOrNull(StringOps.trim(iterationsText).toString());
                Integer num = parsed;
                if (parsed != null) {
                    int value = num;
                    num = null;
                    // Accepts 1 to 100000 inclusive after trimming: " 500 " gives 500, while "0",
                    // "100001" or "abc" throw with the first 20 characters of the raw text.
                    if (1 <= value) {
                        int candidate = value;
                        if (100001 > candidate) {
                            num = candidate;
                        }
                    }
                }
                if (num != null) {
                    iterations = num.intValue();
                } else {
                    String message = "iterations=".concat(StringOps.take(iterationsText, 20));
                    CryptConfigException exception = new CryptConfigException(message);
                    exception.detail = message;
                    throw exception;
                }
            }
            String cipherSuites = getStringField(config, "cipher_suites");
            // A missing cipher_suites passes; a present value must be "1" after trimming.
            if (cipherSuites != null && !ValueChecks.areEqual(StringOps.trim(cipherSuites).toString(), "1")) {
                String message = "cipher_suites=".concat(StringOps.take(cipherSuites, 20));
                CryptConfigException exception = new CryptConfigException(message);
                exception.detail = message;
                throw exception;
            }
            String encryption = getStringField(config, "encryption");
            // A missing encryption passes; the match ignores case, so AES_128_CCM is accepted.
            if (encryption != null && !encryption.equalsIgnoreCase("aes_128_ccm")) {
                String message = "encryption=".concat(StringOps.take(encryption, 40));
                CryptConfigException exception = new CryptConfigException(message);
                exception.detail = message;
                throw exception;
            }
            Object extraValue = config.get("extra_crypt");
            // An extra_crypt that is absent or not an object is stored as null.
            JsonObject extraCrypt = extraValue instanceof JsonObject ? (JsonObject) extraValue : null;
            // The three device fields are required. They are decoded only after the scalar checks,
            // so a bad iterations value is reported before a missing dev_salt.
            byte[] deviceSalt = decodeBase64Field(config, "dev_salt");
            byte[] deviceShare = decodeBase64Field(config, "dev_share");
            byte[] deviceRandom = decodeBase64Field(config, "dev_random");
            CryptConfig result = new CryptConfig();
            result.deviceSalt = deviceSalt;
            result.deviceShare = deviceShare;
            result.deviceRandom = deviceRandom;
            result.iterations = iterations;
            result.extraCrypt = extraCrypt;
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Decodes the Base64 string field [name]; a missing field or bad Base64 throws,
     * the former listing the available field names. */
    public static final byte[] decodeBase64Field(JsonObject config, String name) {
        try {
            String text = getStringField(config, name);
            if (text == null) {
                // The list of available field names is cut to 160 characters.
                String message = "no " + name + " (fields: "
                        + StringOps.take(CollectionOps.joinToString(CollectionOps.toList((Iterable) config.keySet()), ",", null, null, null, 62), 160) + ")";
                CryptConfigException exception = new CryptConfigException(message);
                exception.detail = message;
                throw exception;
            }
            try {
                // The basic Base64 decoder is used after trimming, so URL-safe `-` or `_`
                // characters or embedded line breaks raise IllegalArgumentException, which becomes
                // a CryptConfigException.
                byte[] decode = Base64.getDecoder().decode(StringOps.trim(text).toString());
                return decode;
            } catch (IllegalArgumentException e) {
                String message = name.concat(" isn't Base64");
                CryptConfigException exception = new CryptConfigException(message);
                exception.detail = message;
                throw exception;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Content of the primitive field [name]; null when missing, not a primitive, or JSON null. */
    public static final String getStringField(JsonObject object, String name) {
        Object value = object.get(name);
        JsonPrimitive primitive = value instanceof JsonPrimitive ? (JsonPrimitive) value : null;
        if (primitive != null) {
            // JSON null values pass the primitive check above, so they are excluded here and read
            // as missing.
            if (primitive instanceof JsonNull) {
                primitive = null;
            }
            if (primitive != null) {
                return primitive.getContent();
            }
        }
        return null;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
