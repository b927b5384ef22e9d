/*
 * Stand-in for the ID-verification SDK's document liveness result (com.prinovo vendor SDK, not
 * served by any registry): whether the document is real and not a screen or a paper copy.
 */
package com.prinovo.smartDocument.model;

public class DetectionResult {

    private final boolean alive;
    private final boolean screen;
    private final boolean paper;
    private final double score;

    public DetectionResult(boolean alive, boolean screen, boolean paper, double score) {
        this.alive = alive;
        this.screen = screen;
        this.paper = paper;
        this.score = score;
    }

    public boolean isAlive() { return alive; }
    public boolean isScreen() { return screen; }
    public boolean isPaper() { return paper; }
    public double getScore() { return score; }
}
