package unnamed;

import androidx.lifecycle.ViewModelProvider;

/** Stands in for AndroidX lifecycle's ViewModelProvider.Factory under the name ComposeDelegate gives it. */
public interface ScreenModelFactory extends ViewModelProvider.Factory {
}
