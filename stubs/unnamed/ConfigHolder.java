package unnamed;

import androidx.media3.decoder.CryptoConfig;

/** Stands in for Media3's CryptoConfig under the name ComposeDelegate gives it. */
public interface ConfigHolder extends CryptoConfig {
}
