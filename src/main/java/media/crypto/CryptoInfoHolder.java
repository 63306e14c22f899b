/*
 * Holds the fields of one encrypted sample next to a single reusable MediaCodec.CryptoInfo. On API
 * 24 and later it also holds a PatternHolder bound to that same CryptoInfo.
 */
package media.crypto;

import android.media.MediaCodec;

import androidx.media3.common.util.Util;

public final class CryptoInfoHolder {
  public byte[] key;
  public byte[] iv;
  public int mode;
  public int[] numBytesOfClearData;
  public int[] numBytesOfEncryptedData;
  public int numSubSamples;
  public int encryptBlocks;
  public int skipBlocks;
  public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
  /**
   * MediaCodec.CryptoInfo.Pattern exists only from API 24, so on older devices pattern is null and
   * callers must check it.
   */
  public final PatternHolder pattern = Util.SDK_INT >= 24 ? new PatternHolder(cryptoInfo) : null;

  /** Wraps {@link MediaCodec.CryptoInfo.Pattern}. */
  public static final class PatternHolder {
    public final MediaCodec.CryptoInfo cryptoInfo;
    public final MediaCodec.CryptoInfo.Pattern pattern;

    public PatternHolder(MediaCodec.CryptoInfo cryptoInfo) {
      this.cryptoInfo = cryptoInfo;
      // The pattern starts with 0 encrypted and 0 skipped blocks.
      pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

  }
}
