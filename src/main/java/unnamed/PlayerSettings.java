/*
 * Value object grouping a media id with its local, live, clipping, metadata and request settings,
 * compared field by field.
 */
package unnamed;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.util.Util;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * equals compares all six fields. The hash uses only mediaId, localConfiguration,
 * liveConfiguration, clippingConfiguration and mediaMetadata, so equal objects still hash equally.
 */
public final class PlayerSettings {
	public final String mediaId;
	public final MediaItem.LocalConfiguration localConfiguration;
	public final MediaItem.LiveConfiguration liveConfiguration;
	public final MediaMetadata mediaMetadata;
	public final MediaItem.ClippingProperties clippingConfiguration;
	public final MediaItem.RequestMetadata requestMetadata;

	@Override
	public final boolean equals(Object obj) {
		// Identical references return true at once; anything not a PlayerSettings, null included,
		// is unequal.
		if (this != obj) {
			if (!(obj instanceof PlayerSettings))
				return false;

			PlayerSettings another = (PlayerSettings) obj;

			// mediaId, localConfiguration, mediaMetadata and requestMetadata are compared
			// null-safely, but clippingConfiguration and liveConfiguration are called directly, so
			// this object's copies must be non-null.
			if (!Objects.equals(mediaId, another.mediaId)) {
				return false;
			}
			if (!clippingConfiguration.equals(another.clippingConfiguration)) {
				return false;
			}
			if (!Objects.equals(localConfiguration, another.localConfiguration)) {
				return false;
			}
			if (!liveConfiguration.equals(another.liveConfiguration)) {
				return false;
			}
			if (!Objects.equals(mediaMetadata, another.mediaMetadata)) {
				return false;
			}
			if (!Objects.equals(requestMetadata, another.requestMetadata)) {
				return false;
			}

			return true;
		}

		return true;
	}

	@Override
	public final int hashCode() {
		// Folds hashes with multiplier 31 and multiplies once more after the last field; only
		// localConfiguration may be null here, adding 0, while mediaId, liveConfiguration,
		// clippingConfiguration and mediaMetadata are dereferenced.
		int mediaIdHash = mediaId.hashCode() * 31;
		int localConfigurationHash = (mediaIdHash + (localConfiguration != null ? localConfiguration.hashCode() : 0)) * 31;
		int liveConfigurationHash = (liveConfiguration.hashCode() + localConfigurationHash) * 31;
		int clippingConfigurationHash = (clippingConfiguration.hashCode() + liveConfigurationHash) * 31;
		int mediaMetadataHash = (mediaMetadata.hashCode() + clippingConfigurationHash) * 31;
		return mediaMetadataHash;
	}

	/**
	 * Takes clippingConfiguration second, ahead of localConfiguration, unlike the field order, so
	 * arguments must follow this parameter order.
	 */
	public PlayerSettings(String mediaId, MediaItem.ClippingProperties clippingConfiguration, MediaItem.LocalConfiguration localConfiguration, MediaItem.LiveConfiguration liveConfiguration, MediaMetadata mediaMetadata, MediaItem.RequestMetadata requestMetadata) {

		this.mediaId = mediaId;
		this.localConfiguration = localConfiguration;
		this.liveConfiguration = liveConfiguration;
		this.mediaMetadata = mediaMetadata;
		this.clippingConfiguration = clippingConfiguration;
		this.requestMetadata = requestMetadata;
	}

	static {
		MediaItem.ClippingConfiguration.Builder clippingBuilder = new MediaItem.ClippingConfiguration.Builder();
		new MediaItem.Builder();
		List emptyList = Collections.EMPTY_LIST;
		ImmutableList emptyValues = ImmutableList.of();
		ImmutableMap registry = ImmutableMap.of();
		MediaItem.LiveConfiguration.Builder liveBuilder = new MediaItem.LiveConfiguration.Builder();
		MediaItem.RequestMetadata emptyRequestMetadata = MediaItem.RequestMetadata.EMPTY;
		clippingBuilder.buildClippingProperties();
		liveBuilder.build();
		MediaMetadata emptyMediaMetadata = MediaMetadata.EMPTY;
		for (int key = 0; key <= 4; key++) Util.intToStringMaxRadix(key);
		Util.intToStringMaxRadix(5);
	}
}
