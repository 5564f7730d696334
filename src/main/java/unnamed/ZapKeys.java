package unnamed;

import kotlin.jvm.functions.Function1;

/** The Zap pager's page key: a row's channel id (the pager's IndexKeyLambda maps a page to its row). */
public final class ZapKeys {
    public static final Function1<Object, Object> CHANNEL_ID = row -> ((ChannelRow) row).channel.id;

    private ZapKeys() {
    }
}
