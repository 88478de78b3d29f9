/*
 * Three constants declared as Paused, Downloading, Complete, which fixes their ordinals at 0, 1
 * and 2.
 */
package unnamed;

/**
 * Where an offline pack's download stands.
 */
public enum DownloadState {
    Paused,
    Downloading,
    Complete
}
