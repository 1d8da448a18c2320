/*
 * Seals and opens group chat texts and position reports with AES-GCM, binding each ciphertext to
 * associated data that names its group, its sender and its message id or timestamp. encryptAesGcm
 * and decryptAesGcm do the cipher work on one shared layout: Base64 of a 12-byte nonce followed by
 * the ciphertext and tag. The message and position helpers build the matching associated data for
 * those two methods. Keys arrive as URL-safe Base64 through decodeKey, while ciphertexts use
 * standard Base64. Decryption reports every failure as null, but encryption failures propagate to
 * the caller.
 */
package unnamed;

import kotlin.Result.Failure;
import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class CryptoUtils {

   /**
    * One generator is shared by every encryption and supplies all nonces.
    */
   public static final SecureRandom random = new SecureRandom();
   public static final Base64.Encoder urlEncoder;
   public static final Base64.Decoder urlDecoder;

   static {
      Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
      urlEncoder = encoder;
      // Java's Base64 decoder accepts input with or without trailing padding, so keys encoded by
      // urlEncoder (no padding) decode here.
      Base64.Decoder decoder = Base64.getUrlDecoder();
      urlDecoder = decoder;
   }

   /**
    * Example: group "g", sender "s", message "m" give the bytes of "bcm-msg-v1|g|s|m". Sealing and
    * opening must build the same string, or GCM authentication fails.
    */
   public static final byte[] buildMessageAad(String groupId, String senderId, String messageId) {
      StringBuilder builder = MiscUtils.newBuilderWithStrings("bcm-msg-v1|", groupId, "|", senderId, "|");
      builder.append(messageId);
      String text = builder.toString();
      Charset charset = TextCharsets.DEFAULT;
      byte[] bytes = text.getBytes(charset);
      bytes.getClass();
      return bytes;
   }

   /**
    * Example: timestamp 42, group "g", sender "s" give "bcm-pos-v1|g|s|42", with the timestamp
    * written in decimal at the end.
    */
   public static final byte[] buildPositionAad(long timestamp, String groupId, String senderId) {
      StringBuilder builder = MiscUtils.newBuilderWithStrings("bcm-pos-v1|", groupId, "|", senderId, "|");
      builder.append(timestamp);
      String text = builder.toString();
      Charset charset = TextCharsets.DEFAULT;
      byte[] bytes = text.getBytes(charset);
      bytes.getClass();
      return bytes;
   }

   // Returns the decoded key only when it is exactly 32 bytes long.
   public static final byte[] decodeKey(String base64Url) {
      Object decoded;
      byte[] candidate = null;
      // A null string throws here, outside the try, instead of returning null.
      base64Url.getClass();

      try {
         decoded = urlDecoder.decode(base64Url);
      } catch (Throwable e) {
         // Malformed Base64 is kept as a Failure, so the caller gets null rather than an
         // exception.
         decoded = new Failure(e);
      }

      if(!(decoded instanceof Failure)) {
         candidate = (byte[])decoded;
      }

      byte[] key = candidate;
      return key != null && key.length == 32?key:null;
   }

   // Input is Base64 of a 12-byte nonce followed by the ciphertext; returns null on any failure.
   public static final byte[] decryptAesGcm(byte[] key, String ciphertext, byte[] aad) {
      Object result;
      try {
         // This uses the standard Base64 alphabet, not the URL-safe one used for keys.
         byte[] combined = Base64.getDecoder().decode(ciphertext);
         // The first 12 bytes are the nonce, so there must be data after them. A body shorter than
         // the 16-byte tag still fails in doFinal, and the catch turns that into null.
         if(combined.length <= 12) {
            throw new IllegalArgumentException("Failed requirement.");
         }

         Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
         SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
         // Mode 2 is DECRYPT_MODE. The spec reads the nonce straight from the first 12 bytes of
         // combined and expects a 128-bit tag.
         cipher.init(2, keySpec, new GCMParameterSpec(128, combined, 0, 12));
         // The associated data must be fed before doFinal. Any difference from what was sealed
         // makes doFinal throw, which yields null.
         cipher.updateAAD(aad);
         result = cipher.doFinal(combined, 12, combined.length - 12);
      } catch (Throwable e) {
         result = new Failure(e);
      }

      return (byte[])(result instanceof Failure ? null : result);
   }

   /**
    * Returns null when the frame has no ciphertext, and also when the key, the group or the
    * frame's sender or id do not match what was sealed.
    */
   public static final String decryptMessage(byte[] root, String groupId, MessageFrame packet) {
      groupId.getClass();
      String ciphertext = packet.ciphertext;
      String text;
      if(ciphertext != null) {
         byte[] plain = decryptAesGcm(root, ciphertext, buildMessageAad(groupId, packet.sender, packet.id));
         if(plain != null) {
            Charset charset = TextCharsets.DEFAULT;
            text = new String(plain, charset);
         } else {
            text = null;
         }
      } else {
         text = null;
      }

      return text;
   }

   // Output is Base64 of a random 12-byte nonce followed by the ciphertext.
   public static final String encryptAesGcm(byte[] key, byte[] plaintext, byte[] aad) {
      try {
         // A fresh random nonce is drawn on every call, because reusing a nonce under the same GCM
         // key breaks its security.
         byte[] nonce = new byte[12];
         random.nextBytes(nonce);
         Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
         SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
         // Mode 1 is ENCRYPT_MODE. The 128-bit tag is appended to the output of doFinal.
         cipher.init(1, keySpec, new GCMParameterSpec(128, nonce));
         cipher.updateAAD(aad);
         Base64.Encoder encoder = Base64.getEncoder();
         byte[] sealed = cipher.doFinal(plaintext);
         sealed.getClass();
         // The nonce goes first so that decryptAesGcm can split at byte 12. Example: 5 plaintext
         // bytes give 12 + 5 + 16 = 33 bytes, which is 44 Base64 characters.
         String encoded = encoder.encodeToString(ArrayCopy.concat(nonce, sealed));
         encoded.getClass();
         return encoded;
      } catch (Throwable e) {
         // Unlike decryption, failures here, such as a key that is not 16, 24 or 32 bytes, reach
         // the caller as the original exception.
         throw sneakyThrow(e);
      }
   }

   // Seals a chat text for the group: the associated data binds it to group, sender and message.
   public static final String encryptMessage(byte[] key, String groupId, String senderId, String messageId, String text) {
      return encryptAesGcm(key, text.getBytes(TextCharsets.DEFAULT), buildMessageAad(groupId, senderId, messageId));
   }

   // Opens a position envelope; null when the key, the data or the associated data do not match.
   public static final byte[] decryptPosition(byte[] key, Envelope envelope) {
      // The envelope's seq is the value that fills the timestamp slot of the position associated
      // data.
      return decryptAesGcm(key, envelope.ciphertext, buildPositionAad(envelope.seq, envelope.groupId, envelope.from));
   }

   // Rethrows checked exceptions unchanged without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is inferred as an unchecked type at the call site, so checked exceptions need no throws
      // clause. The RuntimeException return type lets callers write "throw sneakyThrow(e)" so the
      // compiler sees that the branch ends.
      throw (T) thrown;
   }
}
