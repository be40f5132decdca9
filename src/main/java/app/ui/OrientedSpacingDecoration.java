/*
 * Item decoration for a linear list that puts outer spacing at the list ends and half of a shared
 * gap on each side of every item, so neighbours are one full gap apart. The constructor stores
 * dimension resource ids, and getItemOffsets resolves them to pixels on every call. The
 * constructor sets orientation to VERTICAL, so items are spaced top to bottom and left and right
 * spacing applies to every item.
 */
package app.ui;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

/**
 * The type Oriented spacing decoration.
 */
public final class OrientedSpacingDecoration extends RecyclerView.ItemDecoration {
  /**
   * All five spacing fields are dimension resource ids, 0 meaning no spacing, not pixel values.
   */
  public final int leftSpacing;
  public final int topSpacing;
  public final int rightSpacing;
  public final int bottomSpacing;
  public final int spacing;
  public final OrientationMode orientation;


  /**
   * Instantiates a new Oriented spacing decoration.
   *
   * @param leftSpacing   the left spacing
   * @param topSpacing    the top spacing
   * @param rightSpacing  the right spacing
   * @param bottomSpacing the bottom spacing
   * @param spacing       the spacing
   */
  public OrientedSpacingDecoration(
      int leftSpacing,
      int topSpacing,
      int rightSpacing,
      int bottomSpacing,
      int spacing) {
    this.leftSpacing = leftSpacing;
    this.topSpacing = topSpacing;
    this.rightSpacing = rightSpacing;
    this.bottomSpacing = bottomSpacing;
    this.spacing = spacing;
    this.orientation = OrientationMode.VERTICAL;
  }

  /**
   * Skips the lookup for id 0 because 0 is never a valid resource id.
   */
  public final int dimensionOrZero(Resources resources, @DimenRes int resId) {
    return resId == 0 ? 0 : resources.getDimensionPixelSize(resId);
  }


  @Override
  public void getItemOffsets(
      Rect outRect,
      @NonNull View view,
      @NonNull RecyclerView parent,
      @NonNull RecyclerView.State state) {
    @NonNull Resources resources = view.getResources();
    int leftSpacing = dimensionOrZero(resources, this.leftSpacing);
    int topSpacing = dimensionOrZero(resources, this.topSpacing);
    int rightSpacing = dimensionOrZero(resources, this.rightSpacing);
    int bottomSpacing = dimensionOrZero(resources, this.bottomSpacing);
    int spacing = dimensionOrZero(resources, this.spacing);
    // Integer division: spacing 15 gives 7 per side, so neighbours end up 14 apart.
    int halfSpacing = spacing / 2;
    // Throws NullPointerException when the RecyclerView has no adapter.
    int itemsCount = Objects.requireNonNull(parent.getAdapter()).getItemCount();
    int lastItem = itemsCount - 1;
    // Position is -1 when the view has no view holder. Such an item is neither first nor last and
    // gets half spacing on both sides.
    int position = parent.getChildAdapterPosition(view);
    boolean isFirstItem;
    boolean isLastItem;
    // A lone item at position 0 is both first and last; the first-item branch wins, so its far
    // side gets halfSpacing.
    isFirstItem = position == 0 ? true : false;
    isLastItem = position == lastItem ? true : false;
    switch (orientation) {
      // Horizontal layout: left and right take the role that top and bottom have in the vertical
      // case.
      case HORIZONTAL:
        if (isFirstItem) {
          outRect.left = leftSpacing;
          outRect.right = halfSpacing;
        } else if (isLastItem) {
          outRect.left = halfSpacing;
          outRect.right = rightSpacing;
        } else {
          outRect.left = halfSpacing;
          outRect.right = halfSpacing;
        }

        outRect.top = topSpacing;
        outRect.bottom = bottomSpacing;
        break;
      case VERTICAL:
        // Example: topSpacing 16 and spacing 8 give the first item top 16 and bottom 4, and the
        // next item top 4, so the gap is 8.
        if (isFirstItem) {
          outRect.top = topSpacing;
          outRect.bottom = halfSpacing;
        } else if (isLastItem) {
          outRect.top = halfSpacing;
          outRect.bottom = bottomSpacing;
        } else {
          outRect.top = halfSpacing;
          outRect.bottom = halfSpacing;
        }

        outRect.left = leftSpacing;
        outRect.right = rightSpacing;
        break;
      default:
        throw new IllegalStateException(
            "There is no such orientation mode. Please, "
                + "choose from OrientationMode.HORIZONTAL or OrientationMode.VERTICAL "
                + "values. Or choose nothing to default OrientationMode.VERTICAL value.");
    }

  }

  /**
   * Direction in which the items are laid out.
   */
  public enum OrientationMode {
    HORIZONTAL,
    VERTICAL
  }
}
