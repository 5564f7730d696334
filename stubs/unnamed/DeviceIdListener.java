package unnamed;

import java.util.function.IntConsumer;

/**
 * Stands in for Media3 ExoPlayerImpl's device-id change listener: the context's new device id is
 * kept on the player (the DeviceHost that ComposeDelegate mode 23 holds).
 */
public final class DeviceIdListener implements IntConsumer {
    private final ComposeDelegate owner;

    public DeviceIdListener(ComposeDelegate owner) {
        this.owner = owner;
    }

    @Override
    public void accept(int deviceId) {
        ((DeviceHost) owner.value).deviceId = deviceId;
    }
}
