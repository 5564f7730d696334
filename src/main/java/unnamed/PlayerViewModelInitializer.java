package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.zapeo.app.ZapeoApplication;

import kotlin.jvm.functions.Function1;

/**
 * PlayerViewModel.FACTORY's initializer (kind 22, the only one used): builds the view model for
 * the application the creation extras carry.
 */
public final class PlayerViewModelInitializer implements Function1 {
    public final byte kind;

    public PlayerViewModelInitializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object extras) {
        Object application = ((CreationExtras) extras).get(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY);
        return new PlayerViewModel((ZapeoApplication) application);
    }
}
