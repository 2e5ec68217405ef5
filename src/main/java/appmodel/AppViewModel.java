package appmodel;

import androidx.lifecycle.ViewModel;

/** State shared by the home screen's tabs. */
public class AppViewModel extends ViewModel {
}
