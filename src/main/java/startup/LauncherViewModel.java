/*
 * ViewModel holding one LauncherRepository for observers of the initial data.
 */
package startup;

import androidx.lifecycle.ViewModel;

public class LauncherViewModel extends ViewModel {
    public LauncherRepository repository = new LauncherRepository();
}
