package com;

/**
 * A shape that draws itself into a PathBuilder.
 */
public abstract class PathShape {
    public abstract void drawShape(PathBuilder pathBuilder, float heightRatio, float width, float height);
}
