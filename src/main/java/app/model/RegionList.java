/*
 * Holds a list of regions and derives renderers and transformed copies from it. transform maps the
 * corners of each region through a RegionMapper into a new list, while takeTransformed sorts this
 * list in place, maps each region and keeps at most the first limit results.
 */
package app.model;

import android.graphics.PointF;
import android.graphics.RectF;

import geometry.Region;
import geometry.RegionMapper;
import items.RegionItem;
import regions.RegionSource;
import render.IndexedRenderer;
import render.Renderer;
import render.SimpleRenderer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RegionList implements RegionSource {
    public final List items;

    public RegionList() {
        items = new ArrayList<>();
    }

    public RegionList(ArrayList items) {
        this.items = items;
    }

    @Override
    public Renderer createRenderer() {
        // Reads the first item, so an empty list throws IndexOutOfBoundsException here.
        return ((RegionItem) items.get(0)).isPrimary()
                ? new IndexedRenderer(items, 1)
                : new SimpleRenderer(items)
                ;
    }

    public RegionList transform(RegionMapper transformer) {
        ArrayList<Region> transformedItems = new ArrayList<>();
        for (Region item : (List<Region>) items) {
            // Starts inverted, left and top at the largest float and right and bottom at its
            // negative, so the four included points, not the start value, decide the box.
            RectF outSelection = new RectF(Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE);
            PointF tmpPoint = new PointF();

            // top left
            RectF src = item.bounds;
            tmpPoint.set(src.left, src.top);
            // All four corners are mapped because a mapping that rotates or skews can send any
            // corner to the outer edge of the result.
            tmpPoint = transformer.mapPoint(tmpPoint);
            Region.include(outSelection, tmpPoint);

            // top right
            tmpPoint.set(src.right, src.top);
            tmpPoint = transformer.mapPoint(tmpPoint);
            Region.include(outSelection, tmpPoint);

            // bottom right
            tmpPoint.set(src.right, src.bottom);
            tmpPoint = transformer.mapPoint(tmpPoint);
            Region.include(outSelection, tmpPoint);

            // bottom left
            tmpPoint.set(src.left, src.bottom);
            tmpPoint = transformer.mapPoint(tmpPoint);
            Region.include(outSelection, tmpPoint);

            transformedItems.add(new Region(item.content, outSelection));
        }
        return new RegionList(transformedItems);
    }

    public List takeTransformed(int limit, RegionMapper transformer) {
        List transformedItems = new ArrayList<>();
        // Sorts the stored list itself, so getItems and later calls see the new order; the items
        // must be mutually comparable.
        Collections.sort(items);

        for (Region item : (List<Region>) items) {
            RectF src = item.bounds;
            transformedItems.add(transformer.mapRegion(item.content, src));
        }

        // Clips the limit to the size, e.g. limit 3 with 5 regions keeps the first 3 and limit 10
        // keeps all 5; a negative limit throws. The result is a view of the new list.
        return transformedItems.subList(0, Math.min(limit, transformedItems.size()));
    }

    @Override
    public boolean isSingleItem() {
        return items.size() == 1 && ((RegionItem) items.get(0)).isPrimary();
    }

    @Override
    public List getItems() {
        return items;
    }
}
