package com.calmetra.vodafonetv.general.components.view.card.tlm;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.util.LifecycleAware;

import app.core.AppStyleables;
import app.ui.focus.animation.ExpandableCardAlphaAnimator;
import app.ui.focus.animation.ExpandableCardAlphaListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A focusable card view that expands on focus-in and performs the inverse when
 * focus-out.
 * This view provides a {@link CardListener} that allows responding to click and focus change
 * events.
 */
public abstract class ExpandableCardView extends FrameLayout
{
    /**
     * The listener that will receive click and focus change events from this view.
     */
    public interface CardListener
    {
        /**
         * Callback method to be invoked when this card view has been clicked.
         *
         * @param card the card view where the click happened
         */
        void onClick2(ExpandableCardView card);

        /**
         * Callback method to be invoked when the focus state changes.
         *
         * @param card     the card view where the change happened
         * @param hasFocus the new state for this card view. It will be {@code true} if it's focused,
         *                 {@code false} otherwise.
         */
        void onFocusChange2( ExpandableCardView card, boolean hasFocus );
    }

    /**
     * This listener is registered on contentView in setup. Focus changes of the inner content, not
     * of this frame, drive the state, the listener and the animation.
     */
    public final OnFocusChangeListener focusChangeListener = new OnFocusChangeListener()
    {
        @Override
        public void onFocusChange(View v, boolean hasFocus)
        {
            focused = hasFocus;
            // Activated mirrors focus, so state-based drawables on the content can follow it.
            contentView.setActivated( hasFocus );
            final CardListener listener = getListener( ExpandableCardView.this );
            if( listener != null )
                listener.onFocusChange2( ExpandableCardView.this, hasFocus );

            if( hasFocus )
            {
                // A new AnimatorSet is built on every change. Once setup has run, the animators
                // inside it come from the cached lists.
                List<Animator> items = createFocusInAnimators();
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.setInterpolator( new AccelerateDecelerateInterpolator() );
                // Both directions use the same 200 ms accelerate-decelerate timing. The set's
                // duration overrides the duration of each child animator.
                animatorSet.setDuration( 200 );
                animatorSet.playTogether( items );
                if( !animatorSet.isStarted() )
                    animatorSet.start();
            }
            else
            {
                List<Animator> items = createFocusOutAnimators();
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.setInterpolator( new AccelerateDecelerateInterpolator() );
                animatorSet.setDuration( 200 );
                animatorSet.playTogether( items );
                if( !animatorSet.isStarted() )
                    animatorSet.start();
            }
        }
    };

    public final OnClickListener clickListener = new OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            final CardListener listener = getListener( ExpandableCardView.this );
            if( listener != null )
                listener.onClick2( ExpandableCardView.this );
        }
    };

    /**
     * Once setup has stored the list, later calls return it unchanged and build nothing new.
     */
    public List<Animator> createFocusInAnimators()
    {
        if( enterAnimators != null )
            return enterAnimators;

        List<Animator> animators = new ArrayList<>();
        // The alpha animator is added only when a resting alpha other than 1 is configured. At 1,
        // focus changes animate scale only.
        if( alpha != 1.0f )
        {
            ValueAnimator alphaIn = ValueAnimator.ofFloat( alpha, 1.0f );
            alphaIn.addUpdateListener( new ExpandableCardAlphaAnimator( this ) );
            animators.add( alphaIn );
        }
        // With the default 1.05, a 200 px wide card grows to 210 px around its centre. Setup turns
        // off child clipping so the extra width is drawn.
        ObjectAnimator scaleXIn = ObjectAnimator.ofFloat( contentView, SCALE_X, focusedScaleX );
        animators.add( scaleXIn );

        ObjectAnimator scaleYIn = ObjectAnimator.ofFloat( contentView, SCALE_Y, focusedScaleY );
        animators.add( scaleYIn );

        contentView.bringToFront();
        bringToFront();

        return animators;
    }

    public List<Animator> createFocusOutAnimators()
    {
        if( exitAnimators != null )
            return exitAnimators;

        List<Animator> animators = new ArrayList<>();
        if( alpha != 1.0f )
        {
            ValueAnimator alphaOut = ValueAnimator.ofFloat( 1.0f, alpha );
            alphaOut.addUpdateListener( new ExpandableCardAlphaListener( this ) );
            animators.add( alphaOut );
        }
        ObjectAnimator scaleXOut = ObjectAnimator.ofFloat( contentView, SCALE_X, restScaleX );
        animators.add( scaleXOut );

        ObjectAnimator scaleYOut = ObjectAnimator.ofFloat( contentView, SCALE_Y, restScaleY );
        animators.add( scaleYOut );

        return animators;
    }

    /**
     * @return the resource that represents the layout for the content view.
     */
    @LayoutRes
    public abstract int getLayoutResource();

    /**
     * The content view of the inflated layout, which receives the focus and click callbacks.
     */
    public View contentView;

    /**
     * Wrapper holding the listener for this card view.
     */
    public LifecycleAware<CardListener> viewListener;

    /**
     * Flag used to check if this view currently has the focus.
     */
    public boolean focused;

    public List<Animator> enterAnimators;
    public List<Animator> exitAnimators;

    /**
     * Returns the current reference of the {@link CardListener}, if it still exists.
     *
     * @return the listener, if it still exists
     */
    @Nullable
    private CardListener getCurrentListener()
    {
        if( this.viewListener != null )
            return this.viewListener.get();
        return null;
    }

    /**
     * The layout must contain R.id.cl_content, or setup fails when it registers the listeners.
     */
    public void initViews()
    {
        inflate( getContext(), getLayoutResource(), this );
        contentView = findViewById(R.id.cl_content);
    }

    /**
     * This runs before initViews and setup, so the animators are built from the styled values.
     * Absent attributes keep the field defaults.
     */
    public final void readAttributes(Context context, @Nullable AttributeSet attrs)
    {
        final TypedArray attrArray = context.obtainStyledAttributes( attrs,
                AppStyleables.ExpandableCardView);
        // Styleable indices: 0/1 focused scale, 2/3 rest scale, 4 alpha
        alpha = attrArray.getFloat( 4, alpha);
        restScaleX = attrArray.getFloat( 2, restScaleX);
        restScaleY = attrArray.getFloat( 3, restScaleY);
        focusedScaleX = attrArray.getFloat( 0,
                focusedScaleX );
        focusedScaleY = attrArray.getFloat( 1,
                focusedScaleY );
        // The platform requires the TypedArray to be recycled after reading.
        attrArray.recycle();
    }

    /**
     * Sets up basic elements in the view, different from inflating them from layout. This includes
     * setting up the proper listeners and the focus animators. May be overridden by subclasses to
     * add extra setup.
     */
    public void setup()
    {
        contentView.setOnFocusChangeListener( focusChangeListener );
        contentView.setOnClickListener( clickListener );
        // The content starts at the resting alpha, and the focus-in animation lifts it to 1.
        contentView.setAlpha( alpha );

        // Clipping is off so the focused, scaled content can draw past this frame's bounds.
        setClipChildren( false );
        setClipToPadding( false );

        // Don't create the animators on edit mode
        if( isInEditMode() )
            return;

        // The lists are cached here, so later focus changes reuse them instead of creating new
        // animators.
        enterAnimators = createFocusInAnimators();
        exitAnimators = createFocusOutAnimators();
    }

    public abstract void onViewReady();

    /**
     * Base constructors called by classes that extend this {@link ExpandableCardView} for it to be
     * created programmatically or via XML layout.
     */
    public ExpandableCardView(@NonNull Context context)
    {
        // Without attributes, readAttributes is skipped and the field defaults apply.
        super( context );
        initViews();
        setup();
    }

    public ExpandableCardView(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        super( context, attrs );
        readAttributes( context, attrs );
        initViews();
        setup();
    }

    public ExpandableCardView(@NonNull Context context, @Nullable AttributeSet attrs, int
            defStyleAttr)
    {
        super(context, attrs, defStyleAttr );
        readAttributes( context, attrs );
        initViews();
        setup();
    }

    /**
     * Returns the current {@link CardListener} in use.
     *
     * @return the listener
     */
    public static CardListener getListener(ExpandableCardView view)
    {
        return view.getCurrentListener();
    }

    /**
     * Sets a {@link CardListener} for this card view, wrapped in a {@link LifecycleAware}.
     *
     * @param listener the provider to set
     */
    public void setViewListener(@NonNull LifecycleAware<CardListener> listener)
    {
        this.viewListener = listener;
    }

    /**
     * Field initialisers run after super() and before readAttributes, so these are the defaults
     * that attributes override.
     */
    public float alpha = 1.0f;
    public float restScaleX = 1.0f;
    public float restScaleY = 1.0f;
    public float focusedScaleX = 1.05f;
    public float focusedScaleY = 1.05f;
}
