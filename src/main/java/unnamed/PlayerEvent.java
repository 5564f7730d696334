package unnamed;

public final class PlayerEvent {
	public final View2 config;
	public final FrameConfigurer input;
	public final OutputTarget output;

	/**
	 * Parameters are stored in order as config, input and output.
	 */
	public PlayerEvent(View2 viewConfig, FrameConfigurer frameConfig, OutputTarget focusRequester) {
		config = viewConfig;
		input = frameConfig;
		output = focusRequester;
	}
}
