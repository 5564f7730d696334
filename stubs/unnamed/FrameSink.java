// Stand-in for the listener VideoFrameRenderer tells of each frame it renders or drops, with the frame's
// presentation time and how early it is (Media3 internals).
package unnamed;

public interface FrameSink {
    void onFrame(long presentationTimeUs, long earlyUs);
}
