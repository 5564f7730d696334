package unnamed;

public final class FrameConfigurer implements FrameListener {
	public final Player owner;

	public FrameConfigurer(Player owner) {
		this.owner = owner;
	}

	/**
	 * Ignores the surface and frame and applies the same settings every call.
	 */
	@Override
	public final void configureFrame(View2 surface, Frame frame) {
		Hub hub = owner.hub;
		Encoder encoder = hub.encoder;
		encoder.setMode(2);
		encoder.setOption(22);
	}
}
