/*
 * Talks to a device over HTTP using an encrypted JSON protocol. sendRequest logs in when needed
 * and then sends one call, and sendSecure carries each JSON request AES-encrypted inside a
 * securePassthrough envelope. invoke hands work to an IO scheduler from a coroutine. Login first
 * runs an RSA handshake on /app, which returns an AES key and IV plus session cookies, and then
 * sends login_device through sendSecure to obtain a token. The resulting Session (key, IV, cookie,
 * token, expiry) is kept in the session field and reused until its token is missing or its expiry
 * time has passed.
 */
package unnamed;

import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.net.Inet4Address;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlin.jvm.functions.Function0;

public final class CloudClient implements CloudApi {
   public static final CookieParser Companion = new CookieParser();
   /**
    * Device host that every handshake and every secure request is posted to.
    */
   public Inet4Address address;
   /**
    * Called on each login to obtain the AccountSnapshot holding the login state and the
    * credentials.
    */
   public Function0 credentialsSource;
   /**
    * Called on each login; a result of 2 restricts login to the second password only.
    */
   public Function0 retryState;
   public ClientConfig config;
   /**
    * Current logged-in session. It is null until a login succeeds and is reset to null whenever a
    * login starts, so a failed login leaves no session behind.
    */
   public Session session;
   /**
    * Sent as terminal_uuid with every ordinary request, but not with the login_device request.
    */
   public String terminalUuid;

   /**
    * Returns the decoded result of one device call, logging in first when there is no usable
    * session. With allowReauth true, two cases become ReauthRequiredException: an expired session
    * (SessionExpiredException or result code 9999), and an I/O failure on a method that
    * ResponseDecoder.isRetryable accepts. Otherwise failures surface as ApiCallException or
    * DeviceErrorException. Checked exceptions pass through sneakyThrow unchanged.
    */
   public final JsonElement sendRequest(String method, JsonObject params, boolean allowReauth) {
      try {
         Session session = this.session;
         login: {
            if (session != null) {
               // A session is reusable only if it has a token and the current time is before
               // expiresAt; otherwise the login block below runs.
               if (session.token == null || System.currentTimeMillis() >= session.expiresAt) {
                  session = null;
               }
               if (session != null) {
                  break login;
               }
            }
            // Cleared before logging in, so the field stays null unless this login completes.
            this.session = null;
            // Login needs a logged-in snapshot with credentials; otherwise NotLoggedInException or
            // MissingUserException is thrown before any network traffic.
            AccountSnapshot snapshot = (AccountSnapshot) this.credentialsSource.invoke();
            if (!snapshot.loggedIn) {
               throw new NotLoggedInException();
            }
            Credentials credentials = snapshot.credentials;
            if (credentials == null) {
               throw new MissingUserException();
            }
            String password = credentials.password;
            // Variants are tried in order. When state is 2 or the password is null, only the
            // second password is used. Otherwise the plain password goes first, and the second
            // password is tried only after the device answers -1501.
            Integer state = (Integer) this.retryState.invoke();
            // true: log in with the second password, false: with the plain password
            for (Iterator iterator = (state != null && state.intValue() == 2 ? ListUtils.single(Boolean.TRUE)
                  : password != null ? ListUtils.of(new Boolean[]{Boolean.FALSE, Boolean.TRUE}) : ListUtils.single(Boolean.TRUE)).iterator(); iterator.hasNext();) {
               boolean useSecondPassword = (Boolean) iterator.next();
               // The username is hex-encoded with HexCodec, then that hex text is Base64-encoded
               // as UTF-8; both variants use it.
               String username = HexCodec.encode(credentials.username);
               Base64.Encoder encoder = Base64.getEncoder();
               Charset charset = TextEncoding.UTF_8;
               String usernameB64 = encoder.encodeToString(username.getBytes(charset));
               JsonObject loginParams;
               // password2 is HexCodec output then Base64, while password is plain Base64 of the
               // raw UTF-8 text.
               if (useSecondPassword) {
                  LinkedHashMap map = new LinkedHashMap<>();
                  String secondPassword = HexCodec.encode(credentials.secondPassword);
                  JsonPrimitive passwordValue = JsonPrimitives.ofString(Base64.getEncoder().encodeToString(secondPassword.getBytes(charset)));
                  map.put("password2", passwordValue);
                  Util.putString(usernameB64, map, "username");
                  loginParams = new JsonObject(map);
               } else if (password == null) {
                  loginParams = null;
               } else {
                  LinkedHashMap map = new LinkedHashMap<>();
                  JsonPrimitive passwordValue = JsonPrimitives.ofString(Base64.getEncoder().encodeToString(password.getBytes(charset)));
                  map.put("password", passwordValue);
                  Util.putString(usernameB64, map, "username");
                  loginParams = new JsonObject(map);
               }
               if (loginParams != null) {
                  // A fresh 1024-bit RSA key pair is generated for each attempt. The pair goes to
                  // AppUiUtils.handshakeRequest, and its private key later decrypts result.key.
                  KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
                  generator.initialize(1024);
                  KeyPair keyPair = generator.generateKeyPair();
                  HttpResponse handshake;
                  try {
                     Inet4Address address = this.address;
                     byte[] body = AppUiUtils.handshakeRequest(keyPair).getBytes(charset);
                     handshake = HttpRequests.post(address, "/app", body, null, 0, 0, 48);
                  } catch (IOException e) {
                     throw new ApiCallException(e);
                  }
                  // Any status other than 200 aborts the whole login with ApiCallException,
                  // without trying the next variant.
                  int status = handshake.code;
                  if (status != 200) {
                     throw new ApiCallException(new IOException(Util.concat("HTTP ", status)));
                  }
                  JsonObject handshakeJson;
                  try {
                     JsonCodec codec = JsonCodec.DEFAULT;
                     String text = new String(handshake.body, charset);
                     handshakeJson = JsonPrimitives.asJsonObject((JsonElement) codec.decode(text, ElementSerializer.INSTANCE));
                  } catch (Exception e) {
                     throw new ApiCallException(e);
                  }
                  // A missing or non-integer error_code counts as 0, meaning success; any other
                  // non-zero value throws DeviceErrorException.
                  Object errorCodeValue = handshakeJson.get("error_code");
                  JsonPrimitive errorCodePrimitive;
                  if (errorCodeValue instanceof JsonPrimitive) {
                     errorCodePrimitive = (JsonPrimitive) errorCodeValue;
                  } else {
                     errorCodePrimitive = null;
                  }
                  Integer parsedCode;
                  int errorCode;
                  if (errorCodePrimitive != null && (parsedCode = JsonPrimitives.intOrNull(errorCodePrimitive)) != null) {
                     errorCode = parsedCode;
                  } else {
                     errorCode = 0;
                  }
                  if (errorCode != 0) {
                     throw new DeviceErrorException(null, errorCode);
                  }
                  Object resultValue = handshakeJson.get("result");
                  JsonObject result;
                  if (resultValue instanceof JsonObject) {
                     result = (JsonObject) resultValue;
                  } else {
                     result = null;
                  }
                  JsonElement keyElement;
                  if (result != null) {
                     keyElement = result.get("key");
                  } else {
                     keyElement = null;
                  }
                  JsonPrimitive keyPrimitive;
                  if (keyElement instanceof JsonPrimitive) {
                     keyPrimitive = (JsonPrimitive) keyElement;
                  } else {
                     keyPrimitive = null;
                  }
                  // result.key must be a string. rsaDecrypt turns it into a pair whose first
                  // element is the AES key and second the IV. A missing key falls through to the
                  // No key error below.
                  if (keyPrimitive != null) {
                     String encryptedKeyIv = JsonElementKt.getContentOrNull(keyPrimitive);
                     if (encryptedKeyIv != null) {
                        Pair keyIv;
                        try {
                           PrivateKey privateKey = keyPair.getPrivate();
                           keyIv = AppUiUtils.rsaDecrypt(privateKey, encryptedKeyIv);
                        } catch (GeneralSecurityException e) {
                           throw new ApiCallException(e);
                        } catch (IllegalArgumentException e) {
                           throw new ApiCallException(e);
                        }
                        byte[] key = (byte[]) keyIv.getFirst();
                        byte[] iv = (byte[]) keyIv.getSecond();
                        // Each header is treated as a string and split on ';'. For example,
                        // "TP_SESSIONID=abc; TIMEOUT=3600" yields the trimmed parts
                        // TP_SESSIONID=abc and TIMEOUT=3600.
                        ArrayList headers = (ArrayList) handshake.headers;
                        // Split the cookie headers into trimmed "name=value" parts
                        ArrayList parts = new ArrayList<>();
                        int headerCount = headers.size();
                        int headerIndex = 0;
                        while (headerIndex < headerCount) {
                           Object header = headers.get(headerIndex);
                           headerIndex++;
                           CollectionMerging.addAll(parts, StringExtensions.split((String) header, new char[]{';'}));
                        }
                        ArrayList trimmedParts = new ArrayList<>(CollectionSizing.sizeOrDefault(parts, 10));
                        int partCount = parts.size();
                        int partIndex = 0;
                        while (partIndex < partCount) {
                           Object part = parts.get(partIndex);
                           partIndex++;
                           trimmedParts.add(StringExtensions.trim((String) part).toString());
                        }
                        int trimmedCount = trimmedParts.size();
                        int trimmedIndex = 0;
                        String cookie = null;
                        Long timeout = null;
                        while (trimmedIndex < trimmedCount) {
                           Object trimmedPart = trimmedParts.get(trimmedIndex);
                           trimmedIndex++;
                           String entry = (String) trimmedPart;
                           // The name is the trimmed text before the first '='. The value is the
                           // trimmed text after it, or empty when there is no '='.
                           String name = StringExtensions.trim(StringExtensions.substringBefore(entry, '=')).toString();
                           String value = StringExtensions.trim(StringExtensions.substringAfter(entry, '=', "")).toString();
                           // Only the first TP_SESSIONID or SESSIONID part with a non-empty value
                           // becomes the cookie. Later matches and all other parts only get the
                           // TIMEOUT check, so the last TIMEOUT seen wins.
                           if (!StringConversions.textEquals(name, "TP_SESSIONID", true) && !StringConversions.textEquals(name, "SESSIONID", true)
                                 || value.length() <= 0 || cookie != null) {
                              if (StringConversions.textEquals(name, "TIMEOUT", true)) {
                                 timeout = StringConversions.toLongOrNull(value);
                              }
                           } else {
                              // Stored as name=value, e.g. TP_SESSIONID=abc, and passed by
                              // sendSecure as the cookie argument of every post.
                              cookie = name + "=" + value;
                           }
                        }
                        // Session lifetime in seconds from TIMEOUT, clamped and renewed 1200 s early
                        long expiresAt = (ComponentBase.clamp(timeout != null ? timeout.longValue() : 86400L, 1500L, 86400L) - 1200L) * 1000L
                              + System.currentTimeMillis();
                        // Expiry example: TIMEOUT=3600 gives (3600 - 1200) * 1000 = 2,400,000 ms
                        // after now, and without TIMEOUT the 86400 default gives 85,200,000 ms.
                        // The new session has key, IV and cookie but no token yet.
                        session = new Session();
                        session.key = key;
                        session.iv = iv;
                        session.cookie = cookie;
                        session.expiresAt = expiresAt;
                        // Keeps the session field writes above ordered before any later store,
                        // such as the one that publishes it to this.session.
                        VarHandle.storeStoreFence();
                        // The login_device request carries the variant's params and a timestamp
                        // but no terminal_uuid. It goes through sendSecure with the token-less
                        // session, so it is posted to plain /app.
                        LinkedHashMap loginMap = new LinkedHashMap<>();
                        Util.putString("login_device", loginMap, "method");
                        loginMap.put("params", loginParams);
                        JsonPrimitive requestTime = JsonPrimitives.ofNumber(System.currentTimeMillis());
                        loginMap.put("request_time_milis", requestTime);
                        JsonObject loginRequest = new JsonObject(loginMap);
                        String loginResponse;
                        try {
                           loginResponse = sendSecure(session, loginRequest.toString());
                        } catch (IOException e) {
                           throw new ApiCallException(e);
                        } catch (SessionExpiredException e) {
                           throw new ApiCallException(e);
                        }
                        byte[] loginBytes = loginResponse.getBytes(TextEncoding.UTF_8);
                        Pair decoded = ResponseDecoder.decode(loginBytes);
                        int loginCode = ((Number) decoded.getFirst()).intValue();
                        JsonElement loginResult = (JsonElement) decoded.getSecond();
                        // -1501 rejects this variant and moves to the next one. A code of 0
                        // requires a string token in the result, and any other code throws
                        // DeviceErrorException.
                        if (loginCode != -1501) {
                           if (loginCode != 0) {
                              throw new DeviceErrorException(null, loginCode);
                           }
                           JsonObject loginResultObject;
                           if (loginResult instanceof JsonObject) {
                              loginResultObject = (JsonObject) loginResult;
                           } else {
                              loginResultObject = null;
                           }
                           JsonElement tokenElement;
                           if (loginResultObject != null) {
                              tokenElement = loginResultObject.get("token");
                           } else {
                              tokenElement = null;
                           }
                           JsonPrimitive tokenPrimitive;
                           if (tokenElement instanceof JsonPrimitive) {
                              tokenPrimitive = (JsonPrimitive) tokenElement;
                           } else {
                              tokenPrimitive = null;
                           }
                           if (tokenPrimitive != null) {
                              String token = JsonElementKt.getContentOrNull(tokenPrimitive);
                              if (token != null) {
                                 // Only here does the session gain its token and become
                                 // this.session; the block then exits to send the actual request.
                                 session.token = token;
                                 this.session = session;
                                 break login;
                              }
                           }
                           // A 0 code without a string result.token ends the login with No token.
                           throw new ApiCallException(new IOException("No token"));
                        }
                        // -1501: try the next password variant
                        continue;
                     }
                  }
                  // Reached when the handshake's result.key is absent or not a string.
                  throw new ApiCallException(new IOException("No key"));
               }
            }
            // Every variant was answered with -1501. If state is 2 or a password exists, this
            // throws AuthenticationException. With no password and any other state only password2
            // was tried, so PasswordNeededException follows.
            if (state != null && state.intValue() == 2 || password != null) {
               throw new AuthenticationException();
            }
            throw new PasswordNeededException("Needs the password", null);
         }
         // Ordinary request: method, params when non-null, request_time_milis and terminal_uuid,
         // sent through sendSecure with the session's token and cookie.
         LinkedHashMap map = new LinkedHashMap<>();
         Util.putString(method, map, "method");
         if (params != null) {
            map.put("params", params);
         }
         JsonPrimitive requestTime = JsonPrimitives.ofNumber(System.currentTimeMillis());
         map.put("request_time_milis", requestTime);
         Util.putString(this.terminalUuid, map, "terminal_uuid");
         JsonObject request = new JsonObject(map);
         String response;
         try {
            response = sendSecure(session, request.toString());
         } catch (IOException e) {
            // An I/O failure becomes ReauthRequiredException only when allowReauth is set and
            // ResponseDecoder.isRetryable accepts the method; otherwise it is wrapped in
            // ApiCallException.
            if (allowReauth) {
               if (ResponseDecoder.isRetryable(method)) {
                  throw new ReauthRequiredException();
               }
            }
            throw new ApiCallException(e);
         } catch (SessionExpiredException e) {
            // sendSecure throws this for error_code 9999 in the outer envelope; it maps to
            // ReauthRequiredException only when allowed.
            if (allowReauth) {
               throw new ReauthRequiredException();
            }
            throw new ApiCallException(e);
         }
         byte[] responseBytes = response.getBytes(TextEncoding.UTF_8);
         // The decrypted reply text is decoded into a numeric code and a result element.
         Pair decoded = ResponseDecoder.decode(responseBytes);
         int code = ((Number) decoded.getFirst()).intValue();
         JsonElement result = (JsonElement) decoded.getSecond();
         // A 9999 code inside the decrypted reply is treated like an expired session; without
         // allowReauth it becomes DeviceErrorException below.
         if (code == 9999 && allowReauth) {
            throw new ReauthRequiredException();
         }
         if (code != 0) {
            throw new DeviceErrorException(null, code);
         }
         // The result may be any JsonElement that ResponseDecoder.decode returned alongside code
         // 0.
         return result;
      } catch (Throwable thrown) {
         // Every Throwable, checked or not, is rethrown as the same object; sneakyThrow only lets
         // checked ones leave a method that declares none.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Encrypts request with the session's AES key and IV and posts it as params.request of a
    * securePassthrough call. It returns the decrypted result.response text. Login and ordinary
    * requests both use it, so the session must already hold a key and IV, while token and cookie
    * may be null.
    */
   public final String sendSecure(Session session, String request) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException,
         NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, SessionExpiredException,
         DeviceErrorException, RequestException, ApiCallException {
      LinkedHashMap map = new LinkedHashMap<>();
      Util.putString("securePassthrough", map, "method");
      Map paramsMap = new LinkedHashMap<>();
      byte[] key = session.key;
      byte[] iv = session.iv;
      Charset charset = TextEncoding.UTF_8;
      byte[] plain = request.getBytes(charset);
      // AES in CBC mode with PKCS5 padding; the same key and IV are used again below to decrypt
      // the reply.
      Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
      cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
      String encrypted = Base64.getEncoder().encodeToString(cipher.doFinal(plain));
      JsonPrimitive requestValue = JsonPrimitives.ofString(encrypted);
      paramsMap.put("request", requestValue);
      JsonObject params = new JsonObject(paramsMap);
      map.put("params", params);
      JsonObject envelope = new JsonObject(map);
      byte[] body = envelope.toString().getBytes(charset);
      String token = session.token;
      // With a token the path is /app?token=<token>, e.g. /app?token=abc; the login request has
      // none and uses plain /app.
      String path = token != null ? "/app?token=".concat(token) : "/app";
      HttpResponse response = HttpRequests.post(this.address, path, body, session.cookie, 0, 0, 48);
      int status = response.code;
      // A non-200 status throws ApiCallException wrapping an IOException with the text HTTP and
      // the status.
      if (status != 200) {
         throw new ApiCallException(new IOException(Util.concat("HTTP ", status)));
      }
      JsonObject responseJson;
      try {
         JsonCodec codec = JsonCodec.DEFAULT;
         String text = new String(response.body, charset);
         responseJson = JsonPrimitives.asJsonObject((JsonElement) codec.decode(text, ElementSerializer.INSTANCE));
      } catch (Exception e) {
         throw new ApiCallException(e);
      }
      // A missing or non-integer error_code counts as 0. A value of 9999 becomes
      // SessionExpiredException, and other non-zero codes throw DeviceErrorException.
      Object errorCodeValue = responseJson.get("error_code");
      boolean isPrimitive = errorCodeValue instanceof JsonPrimitive;
      JsonPrimitive responsePrimitive = null;
      JsonPrimitive errorCodePrimitive;
      if (isPrimitive) {
         errorCodePrimitive = (JsonPrimitive) errorCodeValue;
      } else {
         errorCodePrimitive = null;
      }
      Integer parsedCode;
      int errorCode;
      if (errorCodePrimitive != null && (parsedCode = JsonPrimitives.intOrNull(errorCodePrimitive)) != null) {
         errorCode = parsedCode;
      } else {
         errorCode = 0;
      }
      if (errorCode == 9999) {
         throw new SessionExpiredException();
      }
      if (errorCode != 0) {
         throw new DeviceErrorException(null, errorCode);
      }
      Object resultValue = responseJson.get("result");
      JsonObject result;
      if (resultValue instanceof JsonObject) {
         result = (JsonObject) resultValue;
      } else {
         result = null;
      }
      JsonElement responseElement;
      if (result != null) {
         responseElement = result.get("response");
      } else {
         responseElement = null;
      }
      if (responseElement instanceof JsonPrimitive) {
         responsePrimitive = (JsonPrimitive) responseElement;
      }
      // result.response must be a string; it is decrypted with the same key and IV and decoded as
      // UTF-8. GeneralSecurityException or IllegalArgumentException from decryption becomes
      // ApiCallException.
      if (responsePrimitive != null) {
         String encryptedResponse = JsonElementKt.getContentOrNull(responsePrimitive);
         if (encryptedResponse != null) {
            try {
               return new String(CryptoUtils.aesDecrypt(key, iv, encryptedResponse), charset);
            } catch (GeneralSecurityException e) {
               throw new ApiCallException(e);
            } catch (IllegalArgumentException e) {
               throw new ApiCallException(e);
            }
         }
      }
      // Any other shape of result ends in No response.
      throw new ApiCallException(new IOException("No response"));
   }

   /**
    * Hands a LambdaTask built from this client, method and params to CoroutineRunner.withContext
    * with IoScheduler.DEFAULT and the caller's continuation, returning whatever that call returns.
    */
   @Override
   public final Object invoke(String method, JsonObject params, Continuation continuation) {
      CoroutineDispatcher dispatcher = Dispatchers.getIO();
      return CoroutineRunner.withContext(IoScheduler.DEFAULT, new LambdaTask(this, method, params, null, (byte) 5), continuation);
   }

   /**
    * Throws thrown unchanged. The unchecked cast to T lets checked exceptions pass the compiler,
    * and the return type lets callers write throw sneakyThrow(...).
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
