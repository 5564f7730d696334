package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the unidentified holder SwitchFunction kinds 17 and 18 build and send to: its owner, the restored map, its parameters and the values sent on its channel.
 */
public final class ChannelHolder {
    public static final class Channel {
        public final List<Object> sent = new ArrayList<>();

        public void send(Object value) {
            sent.add(value);
        }
    }

    public final Owner owner;
    public final Map map;
    public final Parameters params;
    public final Channel channel = new Channel();

    public ChannelHolder(Owner owner, Map map, Parameters params) {
        this.owner = owner;
        this.map = map;
        this.params = params;
    }
}
