/*
 * Holds nine values and builds FlowState objects from them: create makes a new FlowState from the
 * stored values, and update writes the same values into an existing FlowState. equals and hashCode
 * cover all nine fields, so two factories built from equal inputs compare equal and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

final class FlowStateFactory extends StateFactory {
    public final StateKey key;
    public final Boundary first;
    public final Boundary second;
    public final Boundary third;
    public final ConfigValue config;
    public final OptionsValue options;
    public final Mode mode;
    public final Function0 scope;
    public final ExtraInfo extra;

    public FlowStateFactory(StateKey key, Boundary first, Boundary second, Boundary third, ConfigValue config, OptionsValue options, Mode mode, Function0 scope, ExtraInfo extra) {
        this.key = key;
        this.first = first;
        this.second = second;
        this.third = third;
        this.config = config;
        this.options = options;
        this.mode = mode;
        this.scope = scope;
        this.extra = extra;
    }

    @Override
    public final FormatBase create() {
        Function0 scope = this.scope;
        ExtraInfo extra = this.extra;
        StateKey key = this.key;
        Boundary first = this.first;
        Boundary second = this.second;
        Boundary third = this.third;
        ConfigValue config = this.config;
        OptionsValue options = this.options;
        Mode mode = this.mode;
        return new FlowState(key, first, second, third, config, options, mode, scope, extra);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof FlowStateFactory) {
            FlowStateFactory that = (FlowStateFactory) other;
            // key, mode and scope must be the very same objects, and the three Boundary fields and
            // extra may be null on both sides. config and options are compared with equals, which
            // needs this.config and this.options to be non-null.
            if (that.key == key && Intrinsics.areEqual(that.first, first) && Intrinsics.areEqual(that.second, second) && Intrinsics.areEqual(that.third, third) && that.config.equals(config) && that.options.equals(options)
                    && that.mode == mode && that.scope == scope && Intrinsics.areEqual(that.extra, extra)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void update(FormatBase state) {
        // The cast throws ClassCastException when the state was not built as a FlowState.
        FlowState target = (FlowState) state;
        target.key = key;
        target.first = first;
        target.second = second;
        target.third = third;
        target.config = config;
        target.options = options;
        target.mode = mode;
        target.scope = scope;
        target.extra = extra;
    }

    @Override
    public final int hashCode() {
        // Each null Boundary adds 0. config and options add the hash of their value field rather
        // than their own hash. mode is added last, after the final multiply by 31.
        int hash = key.hashCode() * 31;
        Boundary first = this.first;
        int hash1 = (hash + (first != null ? first.hashCode() : 0)) * 31;
        Boundary second = this.second;
        int hash2 = (hash1 + (second != null ? second.hashCode() : 0)) * 31;
        Boundary third = this.third;
        int hash3 = (hash2 + (third != null ? third.hashCode() : 0)) * 31;
        int hash4 = (config.value.hashCode() + hash3) * 31;
        int hash5 = (options.value.hashCode() + hash4) * 31;
        int hash6 = (this.scope.hashCode() + hash5) * 31;
        int hash7 = extra.hashCode() * 31 + hash6;
        return mode.hashCode() + hash7;
    }
}
