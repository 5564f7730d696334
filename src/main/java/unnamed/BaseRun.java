package unnamed;

public abstract class BaseRun extends Run {

    public RunOwner owner;

    public int[] offsets;

    public final long startTime;

    public final long endTime;

    public BaseRun(RunHost host, RunConfig config, RunSource source, int selection, Object selectionData,
            long playhead, long baseOffset, long startTime, long endTime, long now) {
        super(host, config, source, selection, selectionData, playhead, baseOffset, now, null);
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * offsets must be assigned before this is called. An index outside the array throws.
     */
    public final int getOffset(int index) {
        int[] offsets = this.offsets;
        return offsets[index];
    }
}
