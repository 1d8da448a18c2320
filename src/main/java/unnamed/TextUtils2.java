/*
 * Provides static helpers for Compose nodes, text input, and signing a hello message.
 * resolveResult returns a node's bounds, and flush and invalidate ask for semantics to be read
 * again. toExtractedText copies an editor state into an Android ExtractedText. signHello hashes a
 * public key into a fingerprint and signs a pipe-separated hello string with the ECDSA key held by
 * Keys. It then converts the DER signature into raw r||s form and returns the key and signature in
 * Base64 inside a HelloMessage. Apart from the constant DEFAULT, the helpers share no state.
 */
package unnamed;

import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.NodeCoordinator;
import android.view.inputmethod.ExtractedText;

import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.SignatureException;
import java.util.Base64;
import java.util.Objects;

public abstract class TextUtils2 {
  public static final Config DEFAULT = new Config(null, androidx.compose.ui.text.PlatformParagraphStyle.Companion.getDefault());

  public static final Rect resolveResult(
      Node node, boolean skipMeasure, boolean force) {
    // A detached node has no coordinates, so it gets the zero rect.
    if (!node.isAttached()) {
      return Rect.Companion.getZero();
    }
    // Without skipMeasure, the bounds are the root's local bounding box of the node's layer, and
    // force is passed as the clipBounds flag.
    if (!skipMeasure) {
      NodeCoordinator pass = Nodes.getLayer(node, 8);
      LayoutCoordinates measurer = Layouts.rootOf(pass);
      return measurer.localBoundingBoxOf(pass, force);
    }
    return Nodes.getLayer(node, 8).touchBoundsInRoot();
  }

  /** Dispatcher kind 6: a deferred whose flag was just cleared has nothing more to run here. */
  public static final void b(DeferredImpl deferred) {
    deferred.u = false;
  }

  public static final void flush(Owner owner) {
    Nodes.getOwner(owner).onSemanticsChange();
  }

  public static final HelloMessage signHello(
      NonceChallenge challenge,
      String deviceId,
      String profileName,
      byte[] publicKey,
      Keys keys,
      boolean isRegistration,
      String challengeToken)
      throws InvalidKeyException, NoSuchAlgorithmException, SignatureException {
    SecureRandom random = Random2.secureRandom;
    Charset charset = Encodings.DEFAULT_CHARSET;
    MessageDigest digest = MessageDigest.getInstance("SHA-256");
    byte[] hashBytes = digest.digest(publicKey);

    // The fingerprint is the Base32 form of the SHA-256 digest of the public key, passed through
    // StringHelpers.truncate with 26.
    String pubKeyFingerprint = StringHelpers.truncate(26, Random2.base32Encode(hashBytes));

    String sigMessage =
        "bcm-hello-v2|"
            + challenge.nonce
            + '|'
            + deviceId
            + '|'
            + pubKeyFingerprint
            + '|'
            + pubKeyFingerprint;
    byte[] sigBytes = sigMessage.getBytes(charset);
    KeyHolder holder = (KeyHolder) keys.target;
    Signature signer = Signature.getInstance("SHA256withECDSA");
    // keys.target must be a KeyHolder whose privateKey is a PrivateKey, or these casts throw
    // ClassCastException.
    signer.initSign((PrivateKey) holder.privateKey);
    signer.update(sigBytes);
    byte[] der = signer.sign();

    // Unpack the DER SEQUENCE of two INTEGERs (r, s) into a raw r||s signature.
    if (der.length <= 8 || der[0] != 0x30) {
      // Check.fail reports the malformed signature, and the method then returns null instead of a
      // message.
      Check.fail("not a DER sequence");
      return null;
    }
    // Index 2 skips the tag byte and the length byte. A long-form length (high bit set) adds its
    // count of extra length bytes; for example, der[1] = 0x81 gives pos 3.
    int pos = 2;
    if ((der[1] & 0x80) != 0) {
      pos += der[1] & 0x7F;
    }
    if (der[pos] != 0x02) {
      Check.fail("expected INTEGER");
      return null;
    }
    // Each INTEGER is a tag, one length byte, then the value bytes; r is copied out and pos moves
    // past it to the s INTEGER.
    int rLen = der[pos + 1];
    int rStart = pos + 2;
    byte[] rBytes = ArrayCopy.copyRange(der, rStart, rStart + rLen);
    pos += 2 + rLen;
    if (der[pos] != 0x02) {
      Check.fail("expected INTEGER");
      return null;
    }
    int sLen = der[pos + 1];
    int sStart = pos + 2;
    byte[] sBytes = ArrayCopy.copyRange(der, sStart, sStart + sLen);
    // Both scalars go through Random2.normalizeP256Scalar before r and s are joined in that order.
    byte[] rawSignature =
        ArrayCopy.concat(Random2.normalizeP256Scalar(rBytes), Random2.normalizeP256Scalar(sBytes));

    String encodedKey =
        Objects.requireNonNull(java.util.Base64.getEncoder().encodeToString(publicKey));
    String encodedSig =
        Objects.requireNonNull(
            (java.util.Base64.getEncoder().encodeToString(rawSignature)));
    return new HelloMessage(
        deviceId,
        pubKeyFingerprint,
        pubKeyFingerprint,
        profileName,
        encodedKey,
        encodedSig,
        isRegistration,
        challengeToken);
  }

  public static final ExtractedText toExtractedText(TextFieldValue editorState) {
    ExtractedText extractedText = new ExtractedText();
    String text = editorState.getText();
    extractedText.text = text;
    extractedText.startOffset = 0;
    extractedText.partialEndOffset = text.length();
    // A start offset of 0, a partial start of -1 and an end at the full length report the whole
    // text, not a changed range.
    extractedText.partialStartOffset = -1;
    // The selection arrives as one packed long, and Ranges splits it into start and end.
    long selection = EditorState.selection(editorState);
    extractedText.selectionStart = Ranges.start(selection);
    extractedText.selectionEnd = Ranges.end(selection);
    // Flag 1 marks single-line text, i.e. text without a line break.
    extractedText.flags = !StringHelpers.contains(editorState.getText(), '\n') ? 1 : 0;
    return extractedText;
  }
  /** Asks for the node's semantics to be read again (its focused state changed). */
  public static final void invalidate(androidx.compose.ui.node.SemanticsModifierNode node) {
    androidx.compose.ui.node.SemanticsModifierNodeKt.invalidateSemantics(node);
  }
}
