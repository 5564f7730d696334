package unnamed;

/** Shows a short message to the user, e.g. that no app can take a share. */
public interface ShareListener {
    void showMessage(String message);
}
