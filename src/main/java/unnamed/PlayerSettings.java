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
 * equals compares all six fields. The hash uses only name, audio, video, playback and subtitles,
 * so equal objects still hash equally.
 */
public final class PlayerSettings {
	public final String name;
	public final MediaItem.LocalConfiguration audio;
	public final MediaItem.LiveConfiguration video;
	public final MediaMetadata subtitles;
	public final MediaItem.ClippingProperties playback;
	public final MediaItem.RequestMetadata display;

	@Override
	public final boolean equals(Object obj) {
		if (this != obj) {
			if (!(obj instanceof PlayerSettings))
				return false;

			PlayerSettings another = (PlayerSettings) obj;

			if (!Objects.equals(name, another.name)) {
				return false;
			}
			if (!playback.equals(another.playback)) {
				return false;
			}
			if (!Objects.equals(audio, another.audio)) {
				return false;
			}
			if (!video.equals(another.video)) {
				return false;
			}
			if (!Objects.equals(subtitles, another.subtitles)) {
				return false;
			}
			if (!Objects.equals(display, another.display)) {
				return false;
			}

			return true;
		}

		return true;
	}

	@Override
	public final int hashCode() {
		// Each step multiplies by 31 before adding the next field, so the field order changes the
		// result.
		int nameHash = name.hashCode() * 31;
		int audioHash = (nameHash + (audio != null ? audio.hashCode() : 0)) * 31;
		int calculatedVideoHash = (video.hashCode() + audioHash) * 31;
		int playbackHash = (playback.hashCode() + calculatedVideoHash) * 31;
		int subtitlesHash = (subtitles.hashCode() + playbackHash) * 31;
		return subtitlesHash;
	}

	public PlayerSettings(String name, MediaItem.ClippingProperties playback, MediaItem.LocalConfiguration audio, MediaItem.LiveConfiguration video, MediaMetadata subtitles, MediaItem.RequestMetadata displayO) {

		this.name = name;
		this.audio = audio;
		this.video = video;
		this.subtitles = subtitles;
		this.playback = playback;
		this.display = displayO;
	}

	static {
		// Every value built here is discarded; only the class loading and constructor side effects
		// remain.
		MediaItem.ClippingConfiguration.Builder playbackBuilder = new MediaItem.ClippingConfiguration.Builder();
		new MediaItem.Builder();
		List emptyList = Collections.EMPTY_LIST;
		ImmutableList emptyValues = ImmutableList.of();
		ImmutableMap registry = ImmutableMap.of();
		MediaItem.LiveConfiguration.Builder videoBuilder = new MediaItem.LiveConfiguration.Builder();
		MediaItem.RequestMetadata displayConfig = MediaItem.RequestMetadata.EMPTY;
		playbackBuilder.buildClippingProperties();
		videoBuilder.build();
		MediaMetadata subtitleConfig = MediaMetadata.EMPTY;
		for (int key = 0; key <= 4; key++) Util.intToStringMaxRadix(key);
		Util.intToStringMaxRadix(5);
	}
}
