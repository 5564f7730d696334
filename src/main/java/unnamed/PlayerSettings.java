package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * equals compares all six fields. The hash uses only name, audio, video, playback and subtitles,
 * so equal objects still hash equally.
 */
public final class PlayerSettings {
	public final String name;
	public final AudioConfig audio;
	public final VideoConfig video;
	public final SubtitleConfig subtitles;
	public final PlaybackConfig playback;
	public final DisplayConfig display;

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

	public PlayerSettings(String name, PlaybackConfig playback, AudioConfig audio, VideoConfig video, SubtitleConfig subtitles, DisplayConfig displayO) {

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
		PlaybackConfigBuilder playbackBuilder = new PlaybackConfigBuilder();
		new OptionsBuilder();
		List emptyList = Collections.EMPTY_LIST;
		ValueList emptyValues = EmptyValueList.EMPTY;
		Registry registry = Registry.EMPTY;
		VideoConfigBuilder videoBuilder = new VideoConfigBuilder();
		DisplayConfig displayConfig = DisplayConfig.DEFAULT;
		new PlaybackConfig(playbackBuilder);
		new VideoConfig(videoBuilder);
		SubtitleConfig subtitleConfig = SubtitleConfig.EMPTY;
		TextUtils.keysOf(0, 1, 2, 3, 4);
		MediaUtil.keyOf(5);
	}
}
