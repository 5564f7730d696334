package unnamed;

/**
 * Stands in for Media3's AacUtil.Config (whose constructor is not public): what an AAC
 * AudioSpecificConfig says, the sample rate, the channel count and the RFC 6381 codecs string.
 */
public final class AacConfig {
    public final int sampleRateHz;
    public final int channelCount;
    public final String codecs;

    public AacConfig(int sampleRateHz, int channelCount, String codecs) {
        this.sampleRateHz = sampleRateHz;
        this.channelCount = channelCount;
        this.codecs = codecs;
    }
}
