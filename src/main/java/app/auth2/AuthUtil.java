/*
 * Static helpers for stored credentials, form list setup, byte packing and image conversion.
 * Credentials sit in the shared preferences: the client id is stored as plain text, and the other
 * entries are AES-encrypted Base64 strings that use that client id as the password.
 * loadCredentials decrypts them into a TokenData. requestToken either hands back the stored access
 * token or, once it has expired, runs SaveTokensTask and forwards that task's result. The static
 * prefs field must be assigned before requestToken or getClientId run.
 */
package app.auth2;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.util.Base64;
import android.util.Log;

import app.model.CheckboxField;
import app.model.DateField;
import app.model.FormData;
import app.model.Form;
import app.model.ListField;
import app.model.SignatureField;
import app.model.StampField;
import app.signing.SaveTokensTask;
import app.signing.TokenData;
import app.signing.task.ResultCallback;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Objects;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

import org.bytedeco.javacv.AndroidFrameConverter;
import org.bytedeco.javacv.OpenCVFrameConverter;
import org.bytedeco.opencv.opencv_core.Mat;

public final class AuthUtil {
    /**
     * Read by requestToken and getClientId; while it is null, getClientId throws
     * NullPointerException and requestToken falls through to a token refresh.
     */
    public static SharedPreferences prefs;

    /**
     * Big-endian bytes of v; for 3 and 1 the lowest bytes are kept.
     */
    public static byte[] intToBytes(int v, int bytes) {
        ByteBuffer buffer = ByteBuffer.allocate(bytes);
        if (bytes == 4) {
            buffer.putInt(v);
        } else if (bytes == 3) {
            // Keeps the last three of the four big-endian bytes: 0x01020304 becomes {0x02, 0x03,
            // 0x04}.
            buffer.put(Arrays.copyOfRange(AuthUtil.intToBytes(v, 4), 1, 4));
        } else if (bytes == 2) {
            // The short cast keeps the low 16 bits, so 0x01020304 gives {0x03, 0x04}.
            buffer.putShort((short) v);
        } else if (bytes == 1) {
            buffer.put(Arrays.copyOfRange(AuthUtil.intToBytes(v, 4), 3, 4));
        }
        // Any other size returns an all-zero array of that length; a negative size makes allocate
        // throw IllegalArgumentException.
        return buffer.array();
    }

    /**
     * Load the credentials stored in the prefs
     *
     * @param p the shared prefs to load from
     * @return a token data object containing the credentials
     */
    public static TokenData loadCredentials(SharedPreferences p) {
        // This default object is returned untouched when no access token entry exists.
        TokenData tokenData = new TokenData("", "", "", Long.getLong("0"));
        if (p.getString("CALRATEC_ACCESS_TOKEN", null) == null)
            return tokenData;
        tokenData.clientId = p.getString("CALRATEC_CLIENT_ID", null);
        // Every encrypted entry must have been encrypted with this same client id; a missing
        // client id makes aesCrypt throw NullPointerException out of this method.
        tokenData.accessToken = aesCrypt(tokenData.clientId, p.getString("CALRATEC_ACCESS_TOKEN", ""), false);
        tokenData.refreshToken = aesCrypt(tokenData.clientId, p.getString("CALRATEC_REFRESH_TOKEN", ""), false);
        String validUntil = "0";
        try {
            validUntil = aesCrypt(tokenData.clientId, p.getString("CALRATEC_VALID_UNTIL", "0"), false);
            // aesCrypt returns an empty string when decryption fails; mapping it to "0" keeps
            // parseLong from failing on it.
            if ("".equals(
                    validUntil))
                validUntil = "0";
        } catch (Exception e) {
            Log.e("Authentication", "Get Valid Until");
        }
        // Parsing sits outside the try, so decrypted text that is not a number throws
        // NumberFormatException to the caller.
        tokenData.validUntil = Long.parseLong(
                validUntil);
        return tokenData;
    }

    /**
     * Pass the access token to the callback, refreshing it first if it has expired
     *
     * @param callback callback to be called
     */
    public static void requestToken(final ResultCallback<String> callback) {
        long validuntil = 0;
        try {
            // Any failure while loading leaves validuntil at 0, which forces the refresh path
            // below.
            validuntil = AuthUtil.loadCredentials(prefs).validUntil;
        } catch (Exception e) {
        }
        // Compared in milliseconds, with 5000 ms of slack past the stored time: with validUntil
        // 1,000,000 and now 1,004,000, the check 1,000,000 >= 999,000 holds and the stored token
        // is used.
        if (validuntil >= new Date().getTime() - 5000) {
            // Credentials are loaded and decrypted a second time here; on this path the callback
            // runs before requestToken returns.
            callback.onSuccess(AuthUtil.loadCredentials(prefs).accessToken);
            return;
        }
        // Whatever string the task reports, and any failure, goes straight to the caller's
        // callback, so on this path the callback is driven by the task.
        SaveTokensTask saveTokensTask = new SaveTokensTask(new ResultCallback<String>() {
            @Override
            public void onSuccess(String clientId) {
                callback.onSuccess(clientId);
            }

            @Override
            public void onFailure(Exception ex) {
                callback.onFailure(ex);
            }
        });
        saveTokensTask.execute();
    }

    /**
     * Decrypts every stored entry just to return the client id, so it throws when prefs is unset
     * or when an access token exists without a client id.
     */
    public static String getClientId() {
        return AuthUtil.loadCredentials(prefs).clientId;
    }

    /**
     * Replaces each null list on the form with an empty ArrayList and leaves existing lists
     * untouched, so calling it again changes nothing.
     */
    public static void initLists(Form configuration) {
        if (configuration.choiceItems == null)
            configuration.choiceItems = new ArrayList<>();
        if (configuration.longItems == null)
            configuration.longItems = new ArrayList<>();
        if (configuration.textItems == null)
            configuration.textItems = new ArrayList<>();
        if (configuration.settingItems == null)
            configuration.settingItems = new ArrayList<>();
        if (configuration.tagItems == null)
            configuration.tagItems = new ArrayList<>();
        if (configuration.attachments == null)
            configuration.attachments = new ArrayList<>();
    }

    /**
     * Same null-to-empty rule for the form data's field lists; running it before
     * requireNonNullItems keeps a null list from throwing there.
     */
    public static void initCollections(FormData x) {
        if (x.pageFields == null) {
            x.pageFields = new ArrayList<>();
        }
        if (x.tagFields == null) {
            x.tagFields = new ArrayList<>();
        }
        if (x.numberFields == null) {
            x.numberFields = new ArrayList<>();
        }
        if (x.imageFields == null) {
            x.imageFields = new ArrayList<>();
        }
        if (x.dateFields == null) {
            x.dateFields = new ArrayList<>();
        }
        if (x.buttonFields == null) {
            x.buttonFields = new ArrayList<>();
        }
        if (x.fileFields == null) {
            x.fileFields = new ArrayList<>();
        }
        if (x.stampFields == null) {
            x.stampFields = new ArrayList<>();
        }
        if (x.signatures == null) {
            x.signatures = new ArrayList<>();
        }
        if (x.genericFields == null) {
            x.genericFields = new ArrayList<>();
        }
        if (x.genericFields == null) {
            x.genericFields = new ArrayList<>();
        }
    }

    /**
     * Initializes the form's lists and fails on any null item in the form data's field lists.
     */
    public static void requireNonNullItems(Form configuration, FormData formData) {
        AuthUtil.initLists(configuration);
        // The form data's lists are not initialised here, so a null list throws
        // NullPointerException from the loop itself, just as a null item does.
        for (ListField item : formData.pageFields)
            Objects.requireNonNull(item);
        for (DateField item : formData.dateFields)
            Objects.requireNonNull(item);
        for (SignatureField item : formData.numberFields)
            Objects.requireNonNull(item);
        for (StampField item : formData.tagFields)
            Objects.requireNonNull(item);
        for (CheckboxField item : formData.imageFields)
            Objects.requireNonNull(item);
    }

    /**
     * Goes through an intermediate JavaCV Frame, Mat to Frame and then Frame to Bitmap, with fresh
     * converters on every call.
     */
    public static Bitmap matToBitmap(Mat mat) {
        OpenCVFrameConverter.ToMat matConverter = new OpenCVFrameConverter.ToMat();
        AndroidFrameConverter bitmapConverter = new AndroidFrameConverter();
        return bitmapConverter.convert(matConverter.convert(mat));
    }

    /**
     * Encrypt string in AES or decrypt it
     *
     * @param password the password / key to encrypt and decrypt
     * @param text     the text to encrypt or decrypt
     * @param encrypt  if true -> encrypt, else decrypt
     * @return the encrypted or decrypted string, or an empty string on failure
     */
    public static String aesCrypt(String password, String text, boolean encrypt) {

        // Only the checked exceptions caught below become the empty-string result; unchecked ones,
        // such as the NullPointerException from a null password, reach the caller.
        try {
            MessageDigest digest;
            digest = MessageDigest.getInstance("SHA256");
            byte[] hash = password.getBytes("UTF-8");
            digest.update(hash, 0, hash.length);
            // The 32-byte SHA-256 digest of the password is the AES key, so a password of any
            // length yields a key of valid size.
            hash = digest.digest();
            SecretKeySpec skeySpec = new SecretKeySpec(hash, "AES");

            Cipher cipher = Cipher.getInstance("AES");

            cipher.init(encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, skeySpec);
            // Ciphertext is returned as Base64 so it can be stored as a preference string;
            // decryption reverses the order, decoding Base64 before deciphering.
            if (encrypt) {
                byte[] encrypted = cipher.doFinal((text.getBytes()));
                return Base64.encodeToString(encrypted, Base64.DEFAULT);
            } else {
                byte[] dec = Base64.decode(text, Base64.DEFAULT);
                byte[] decrypted = cipher.doFinal((dec));
                return new String(decrypted);
            }
        } catch (NoSuchAlgorithmException e) {
            Log.e("Authentication", "No such algorithm", e);
        } catch (NoSuchPaddingException e) {
            Log.e("Authentication", "No such padding", e);
        } catch (BadPaddingException e) {
            Log.e("Authentication", "BadPaddingException", e);
        } catch (IllegalBlockSizeException e) {
            Log.e("Authentication", "IllegalBlockSizeException", e);
        } catch (InvalidKeyException e) {
            Log.e("Authentication", "InvalidKeyException", e);
        } catch (UnsupportedEncodingException e) {
            Log.e("Authentication", "UnsupportedEncodingException", e);
        }
        return "";
    }

    /**
     * Two big-endian bytes: 0x1234 becomes {0x12, 0x34}; for -1 the sign-extended int masked with
     * 0xFF00 still yields {0xFF, 0xFF}.
     */
    public static byte[] shortToBytes(short val) {
        return new byte[]{(byte) ((0xFF00 & val) >> 8), (byte) (0x00FF & val)};
    }
}
