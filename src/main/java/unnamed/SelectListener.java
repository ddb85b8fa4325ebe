package unnamed;

/** Hears how a choosing dialog was left: confirmed or cancelled. */
public interface SelectListener {
    void onConfirm();

    void onCancel();
}
