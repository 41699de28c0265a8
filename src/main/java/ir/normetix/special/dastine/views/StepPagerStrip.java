/*
 * Draws a row of equal rectangles, one per step, coloured by whether each step comes before, at or
 * after the current one. A tap or drag over a rectangle reports that step to a listener. The
 * constructor reads sizes and colours from resources and takes its placement from the gravity
 * attribute; FILL_HORIZONTAL stretches the rectangles to fill the width between the paddings.
 * pageAtX and onDraw work out the start and width the same way, so touches match what is drawn.
 * The setters store state and invalidate the view to redraw it.
 */
package ir.normetix.special.dastine.views;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

public class StepPagerStrip extends View {
	/**
	 * Only index 0 is read, giving the gravity attribute.
	 */
	private static final int[] GRAVITY_ATTRS = {android.R.attr.gravity};
	private Paint pastPaint;
	private Paint pendingPaint;
	private Paint lastPaint;
	private Paint futurePaint;
	private int currentPage;
	private int pageCount;

	public StepPagerStrip(Context context) {
		this(context, null);
	}

	public StepPagerStrip(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public StepPagerStrip(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		TypedArray a = context.obtainStyledAttributes(attrs, GRAVITY_ATTRS);
		// Field initializers run after super() and before this body, so gravity already holds LEFT
		// | TOP when no attribute is given.
		gravity = a.getInteger(0, gravity);
		a.recycle();

		Resources res = getResources();
		pageWidth = res.getDimensionPixelSize(2131100780);
		stripHeight = res.getDimensionPixelSize(2131100778);
		pageSpacing = res.getDimensionPixelSize(2131100779);

		pastPaint = new Paint();
		pastPaint.setColor(res.getColor(2131034444));

		pendingPaint = new Paint();
		pendingPaint.setColor(res.getColor(2131034446));

		lastPaint = new Paint();
		lastPaint.setColor(res.getColor(2131034445));

		futurePaint = new Paint();
		futurePaint.setColor(res.getColor(2131034443));
	}

	private float pageWidth;
	private float stripHeight;
	private float pageSpacing;
	private int gravity = Gravity.LEFT | Gravity.TOP;

	private RectF stripRect = new RectF();

	/**
	 * Maps x to a step in proportion to the span, including the trailing gap. For 4 steps 20 wide
	 * with 4 spacing and left gravity with no padding, the span is 96, so x = 50 gives 50 / 96 * 4
	 * = 2.08, which is step 2. Returns -1 when there are no steps or x lies outside the span.
	 */
	private int pageAtX(float x) {
		if (pageCount == 0) {
			return -1;
		}

		// n widths plus n - 1 gaps: 4 * (20 + 4) - 4 = 92.
		float totalWidth = pageCount * (pageWidth + pageSpacing) - pageSpacing;
		float firstPageStart = 0;
		boolean expand = false;

		switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
			case Gravity.CENTER_HORIZONTAL:
				// Centering uses the full view width and ignores the padding.
				firstPageStart = (getWidth() - totalWidth) / 2;
				break;
			case Gravity.RIGHT:
				firstPageStart = getWidth() - getPaddingRight() - totalWidth;
				break;
			// Falls through to LEFT to take the left padding as the start, while setting expand.
			case Gravity.FILL_HORIZONTAL:
				expand = true;
			case Gravity.LEFT:
			default:
				firstPageStart = getPaddingLeft();
				break;
		}

		float pw = pageWidth;
		if (expand) {
			float visibleWidth = getWidth() - getPaddingRight() - getPaddingLeft();
			// Spreads the visible width over the steps: 200 px across 4 steps with 4 spacing gives
			// (200 - 12) / 4 = 47.
			pw = (visibleWidth - (pageCount - 1) * pageSpacing) / pageCount;
		}

		if (x < firstPageStart || x > firstPageStart + pageCount * (pw + pageSpacing) ||
				(firstPageStart + pageCount * (pw + pageSpacing) - firstPageStart == 0)) {
			return -1;
		}

		return (int) (((x - firstPageStart) / (firstPageStart + pageCount * (pw + pageSpacing) - firstPageStart)) * pageCount);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		if (pageCount == 0) {
			return;
		}

		float totalWidth = pageCount * (pageWidth + pageSpacing) - pageSpacing;
		float firstPageStart = 0;
		boolean expand = false;

		switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
			case Gravity.CENTER_HORIZONTAL:
				firstPageStart = (getWidth() - totalWidth) / 2;
				break;
			case Gravity.RIGHT:
				firstPageStart = getWidth() - getPaddingRight() - totalWidth;
				break;
			case Gravity.FILL_HORIZONTAL:
				expand = true;
			case Gravity.LEFT:
			default:
				firstPageStart = getPaddingLeft();
				break;
		}

		switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
			case Gravity.CENTER_VERTICAL:
				stripRect.top = (int) (getHeight() - stripHeight) / 2;
				break;
			case Gravity.BOTTOM:
				stripRect.top = getHeight() - getPaddingBottom() - stripHeight;
				break;
			case Gravity.TOP:
			default:
				stripRect.top = getPaddingTop();
				break;
		}
		stripRect.bottom = stripRect.top + stripHeight;

		float pw = pageWidth;
		if (expand) {
			float visibleWidth = getWidth() - getPaddingRight() - getPaddingLeft();
			pw = (visibleWidth - (pageCount - 1) * pageSpacing) / pageCount;
		}

		for (int i = 0; i < pageCount; i++) {
			stripRect.left = firstPageStart + i * (pw + pageSpacing);
			stripRect.right = stripRect.left + pw;
			// Steps before currentPage are past and steps after it are future. The current step
			// uses lastPaint when it is the final one: with 4 steps and currentPage 2 that gives
			// past, past, pending, future; with currentPage 3 the last step is drawn in lastPaint.
			canvas.drawRect(stripRect, i < currentPage ? pastPaint :
					i > currentPage ? futurePaint :
							i == pageCount - 1 ? lastPaint :
									pendingPaint);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int totalWidth = (int) (pageCount * (pageWidth + pageSpacing) - pageSpacing);
		int desiredWidth = totalWidth + getPaddingLeft() + getPaddingRight();
		// resolveSize lets the parent's constraint override the size of the content plus padding.
		int width = resolveSize(desiredWidth, widthMeasureSpec);

		int desiredHeight = (int) stripHeight + getPaddingTop() + getPaddingBottom();
		int height = resolveSize(desiredHeight, heightMeasureSpec);

		setMeasuredDimension(width, height);
	}

	@Override
	protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
		updateLayout();
		super.onSizeChanged(width, height, oldWidth, oldHeight);
	}

	private void updateLayout() {

	}

	public interface OnPageSelectedListener {
		void onPageSelected(int position);
	}

	private OnPageSelectedListener pageSelectedListener;

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Touches are consumed only when a listener is set. Returning true on DOWN is what makes
		// the view receive the MOVE events that follow, so dragging keeps reporting steps.
		if (pageSelectedListener != null) {
			switch (event.getActionMasked()) {
				case MotionEvent.ACTION_DOWN:
				case MotionEvent.ACTION_MOVE:
					int pageIndex = pageAtX(event.getX());
					if (pageIndex >= 0) {
						pageSelectedListener.onPageSelected(pageIndex);
					}
					return true;
				case MotionEvent.ACTION_CANCEL:
				case MotionEvent.ACTION_UP:
				default:
					break;
			}
		}
		return super.onTouchEvent(event);
	}

	/**
	 * Not checked against pageCount: a value below 0 draws every step as future, and one at or
	 * past pageCount draws every step as past.
	 */
	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
		invalidate();
		updateLayout();
	}

	public void setOnPageSelectedListener(OnPageSelectedListener listener) {
		this.pageSelectedListener = listener;
	}

	/**
	 * Calls only invalidate, not requestLayout, so the size from onMeasure is not recomputed by
	 * this call.
	 */
	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
		invalidate();
	}

}
