package unnamed;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import kotlin.Unit;

/**
 * App composables: the player's surface. Also the layout-node opening that the compiled screens
 * repeat inline, for the small app composables beside them.
 */
public final class ComposeUtils {
    /**
     * Records on the surface's node the player it shows: the node is a PlayerSurface named by the
     * media id of the item the player holds ("" while it holds none, nothing without a player).
     */
    public static final NodeSetter SET_PLAYER = (node, player) -> {
        node.kind = "PlayerSurface";
        MediaItem item = player == null ? null : ((Player) player).getCurrentMediaItem();
        node.name = player == null ? null : item == null ? "" : item.mediaId;
        return Unit.INSTANCE;
    };

    private ComposeUtils() {
    }

    /**
     * The surface the player draws its video on, laid out by modifier. Mask bit 1 defaults the
     * modifier; useController (always at its default, false) would add the player's own controls.
     */
    public static final void playerSurface(Player player, UiModifier modifier, boolean useController, UiComposer composer, int changed, int mask) {
        UiModifier base = (mask & 2) != 0 ? BaseModifier.EMPTY : modifier;
        composer.startReplaceGroup(-1150431029);
        startLayout(Boxes.boxMeasurePolicy(ComposeKeys.defaultAlignment, false), base, composer);
        NodeUpdater.set(SET_PLAYER, composer, player);
        composer.end(true);
        composer.end(false);
    }

    /** Opens a layout node with the policy and modifier as the compiled layouts do; end(true) closes it. */
    static void startLayout(MeasurePolicy policy, UiModifier modifier, UiComposer composer) {
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        LocalMap localMap = composer.currentLocalMap();
        UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
        UiNodes.COMPANION.getClass();
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(UiNode.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(ComposeKeys.setMeasurePolicy, composer, policy);
        NodeUpdater.set(ComposeKeys.setLocalMap, composer, localMap);
        NodeHelpers.setKeyHash(keyHash, composer, ComposeKeys.setKeyHash, composer);
        NodeUpdater.set(ComposeKeys.setModifier, composer, materialized);
    }
}
