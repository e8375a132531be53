package model;

/** One camera row: its facing label and its mounting rotation in degrees, as text. */
public final class CameraItem {
    public String facing;
    /**
     * Text, not a number; the adapter appends the degree sign.
     */
    public String orientation;
}
