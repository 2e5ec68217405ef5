/*
 * Tracks whether a Drawee controller is attached and whether the hierarchy's top-level drawable is
 * visible, and records each transition in the event tracker so that toString can report it.
 * attachController, setController and setHierarchy all read and write the same flags.
 * setController and the visibility handling in setHierarchy both go through attachController,
 * which does nothing when the controller is already attached. holderAttached is never set in this
 * class, and setHierarchy reattaches on a show event only while it is true.
 */
package controller;

import android.graphics.drawable.Drawable;

import com.facebook.drawee.components.DraweeEventTracker;
import com.facebook.drawee.drawable.VisibilityAwareDrawable;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.interfaces.DraweeHierarchy;

import app.helper.ToStringHelper;

public final class ControllerHolder<DH extends DraweeHierarchy>
{
    /**
     * True from an ON_ATTACH_CONTROLLER event until the next ON_DETACH_CONTROLLER, and guards
     * attachController against recording the attach twice.
     */
    public boolean controllerAttached = false;
    public boolean holderAttached = false;
    /**
     * Starts true, so the first setHierarchy with a visible or missing drawable records no show
     * event.
     */
    public boolean drawableVisible = true;
    public final DraweeEventTracker events = DraweeEventTracker.newInstance();
    public DraweeController controller;

    public final void attachController()
    {
        // Repeated calls do nothing, so only the first call records ON_ATTACH_CONTROLLER until
        // something clears the flag.
        if( controllerAttached )
        {
            return;
        }

        events.recordEvent( DraweeEventTracker.Event.ON_ATTACH_CONTROLLER );

        controllerAttached = true;
    }

    // shouldDetach() is always false, so the throwing branches below are never reached
    public final void setController( DraweeController newController )
    {
        // Saved before detaching so the new controller can be attached again at the end. For
        // example, a swap while attached records DETACH, then SET, then ATTACH, in that order.
        boolean wasAttached = controllerAttached;
        if( wasAttached && controllerAttached )
        {
            events.recordEvent( DraweeEventTracker.Event.ON_DETACH_CONTROLLER );

            controllerAttached = false;

            if( shouldDetach() )
            {
                throw null;
            }
        }

        if( shouldDetach() )
        {
            events.recordEvent( DraweeEventTracker.Event.ON_CLEAR_OLD_CONTROLLER );
            throw null;
        }

        controller = newController;
        // A null controller is accepted and recorded as a clear rather than a set.
        if( null != newController )
        {
            events.recordEvent( DraweeEventTracker.Event.ON_SET_CONTROLLER );
        }
        else
        {
            events.recordEvent( DraweeEventTracker.Event.ON_CLEAR_CONTROLLER );
        }

        if( wasAttached )
        {
            attachController();
        }
    }

    public final void setHierarchy( DH hierarchy )
    {
        events.recordEvent( DraweeEventTracker.Event.ON_SET_HIERARCHY );

        boolean shouldDetach = shouldDetach();

        if( null instanceof VisibilityAwareDrawable )
        {
            ((VisibilityAwareDrawable)null).setVisibilityCallback(null);
        }

        Drawable topLevelDrawable = hierarchy.getTopLevelDrawable();

        // A hierarchy without a top-level drawable counts as visible, so it never triggers a hide
        // event.
        boolean visible = (topLevelDrawable == null || topLevelDrawable.isVisible());
        // Only a real change in visibility records an event and touches the controller. An
        // unchanged state falls straight through.
        if( drawableVisible != visible )
        {
            events.recordEvent( visible ? DraweeEventTracker.Event.ON_DRAWABLE_SHOW : DraweeEventTracker.Event.ON_DRAWABLE_HIDE );
            drawableVisible = visible;
            // A show while holderAttached is false falls to the detach branch, just as a hide
            // does, and detaches only if the controller is currently attached.
            if( holderAttached && drawableVisible )
            {
                attachController();
            }
            else if( controllerAttached )
            {
                events.recordEvent( DraweeEventTracker.Event.ON_DETACH_CONTROLLER );

                controllerAttached = false;

                if( shouldDetach() )
                {
                    throw null;
                }
            }
        }

        if( null instanceof VisibilityAwareDrawable )
        {
            ((VisibilityAwareDrawable)null).setVisibilityCallback(null);
        }

        if( shouldDetach )
        {
            throw null;
        }
    }

    @Override
    public final String toString()
    {
        // The helper's addField takes the value first and the field name second.
        ToStringHelper helper = new ToStringHelper( ControllerHolder.class.getSimpleName() );
        helper.addField( String.valueOf( controllerAttached ), "controllerAttached" );
        helper.addField( String.valueOf( holderAttached ), "holderAttached" );
        helper.addField( String.valueOf( drawableVisible ), "drawableVisible" );
        helper.addField( events.toString(), "events" );
        return helper.toString();
    }

    public final boolean shouldDetach()
    {
        return false;
    }
}
