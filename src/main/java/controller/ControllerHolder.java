package controller;

import android.graphics.drawable.Drawable;

import drawee.listener.HierarchyListener;
import logging.EventLogger;

/**
 * Tracks controller, holder and drawable-visibility state, recording each transition in the event
 * log.
 */
public final class ControllerHolder<DH extends u4.b_2>
{
    public boolean controllerAttached = false;
    public boolean holderAttached = false;
    public boolean drawableVisible = true;
    /**
     * Each holder gets its own logger only when logging is enabled; otherwise all share the
     * DISABLED instance.
     */
    public final EventLogger events = EventLogger.enabled ? new EventLogger() : EventLogger.DISABLED;

    public final void attachController()
    {
        // Repeated calls are no-ops and record no second event.
        if( controllerAttached )
        {
            return;
        }

        events.record( EventLogger.Event.ON_ATTACH_CONTROLLER );

        controllerAttached = true;
    }

    // no controller is ever held, so the throwing branches below are never reached
    public final void setController( u4.a_2 newController )
    {
        // The prior state is captured before detaching so the holder re-attaches at the end when
        // it was attached.
        boolean wasAttached = controllerAttached;
        if( wasAttached && controllerAttached )
        {
            events.record( EventLogger.Event.ON_DETACH_CONTROLLER );

            controllerAttached = false;

            if( shouldDetach() )
            {
                throw null;
            }
        }

        if( shouldDetach() )
        {
            events.record( EventLogger.Event.ON_CLEAR_OLD_CONTROLLER );
            throw null;
        }

        if( null != newController )
        {
            events.record( EventLogger.Event.ON_SET_CONTROLLER );
            throw null;
        }

        events.record( EventLogger.Event.ON_CLEAR_CONTROLLER );

        if( wasAttached )
        {
            attachController();
        }
    }

    public final void setHierarchy( DH hierarchy )
    {
        events.record( EventLogger.Event.ON_SET_HIERARCHY );

        // Evaluated before the hierarchy and visibility change; the final check uses this earlier
        // result.
        boolean shouldDetach = shouldDetach();

        if( null instanceof HierarchyListener )
        {
            ((HierarchyListener)null).onHierarchySet();
        }

        // The hierarchy must be non-null; a null top-level drawable counts as visible.
        Drawable topLevelDrawable = hierarchy.a();

        boolean visible = (topLevelDrawable == null || topLevelDrawable.isVisible());
        if( drawableVisible != visible )
        {
            events.record( visible ? EventLogger.Event.ON_DRAWABLE_SHOW : EventLogger.Event.ON_DRAWABLE_HIDE );
            drawableVisible = visible;
            // Attaches only when both the holder is attached and the drawable is visible; any
            // other change detaches an attached controller.
            if( holderAttached && drawableVisible )
            {
                attachController();
            }
            else if( controllerAttached )
            {
                events.record( EventLogger.Event.ON_DETACH_CONTROLLER );

                controllerAttached = false;

                if( shouldDetach() )
                {
                    throw null;
                }
            }
        }

        if( null instanceof HierarchyListener )
        {
            ((HierarchyListener)null).onHierarchySet();
        }

        if( shouldDetach )
        {
            throw null;
        }
    }

    @Override
    public final String toString()
    {
        m4.b_2 helper = new m4.b_2( ControllerHolder.class.getSimpleName() );
        helper.a( String.valueOf( controllerAttached ), "controllerAttached" );
        helper.a( String.valueOf( holderAttached ), "holderAttached" );
        helper.a( String.valueOf( drawableVisible ), "drawableVisible" );
        helper.a( events.toString(), "events" );
        return helper.toString();
    }

    /**
     * Always false here, so every branch guarded by it is skipped.
     */
    public final boolean shouldDetach()
    {
        return false;
    }
}
