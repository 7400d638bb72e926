package com;

/**
 * cornerRadius starts at -1 and is not read in drawShape.
 */
public class ArcShape extends PathShape {

    public float cornerRadius = -1.0f;

    @Override
    public void drawShape(PathBuilder pathBuilder, float heightRatio, float width, float height) {
        float leftEdge = 0.0f;
        // The half arc ends at 180 minus heightRatio degrees and the full arc sweeps heightRatio
        // degrees, both from 180.
        pathBuilder.addHalfArc(0.0f, height * width, 180.0f, 180.0f - heightRatio);
        float arcSize = 2.0f * width * height;
        pathBuilder.addArc(leftEdge, leftEdge, arcSize, arcSize, 180.0f, heightRatio);
    }
}
