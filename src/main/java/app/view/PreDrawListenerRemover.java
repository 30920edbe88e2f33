/*
 * Function1 callback that, when invoked, passes the observer and pre-draw listener captured at
 * construction to the size resolver's g method, then returns Unit.INSTANCE.
 */
package app.view;

import android.view.ViewTreeObserver;

import coil.size.ViewSizeResolver;
import coil.size.ViewSizeResolver$size$3$preDrawListener$1;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/*
 * Removes the pre-draw listener from the view tree observer when invoked
 * with the completion cause of the size request.
 */
public final class PreDrawListenerRemover implements Function1
{
	public PreDrawListenerRemover
	(
		final ViewSizeResolver sizeResolver, 
		final ViewTreeObserver viewTreeObserver, 
		final ViewSizeResolver$size$3$preDrawListener$1 preDrawListener
	)
	{
		this.sizeResolver = sizeResolver;
		this.viewTreeObserver = viewTreeObserver;
		this.preDrawListener = preDrawListener;
	}
	
	@Override
	public final Object invoke(final Object argument)
	{
		// The cast lets null through but throws ClassCastException for a non-Throwable argument;
		// the value plays no further part.
		Throwable cause = (Throwable) argument;
		// This assignment needs no cast because the captured listener's type is a subtype of
		// OnPreDrawListener.
		ViewTreeObserver.OnPreDrawListener preDrawListener = this.preDrawListener;
		this.sizeResolver.g(this.viewTreeObserver, preDrawListener);
		return Unit.INSTANCE;
	}
	
	public final ViewSizeResolver sizeResolver;
	public final ViewTreeObserver viewTreeObserver;
	public final ViewSizeResolver$size$3$preDrawListener$1 preDrawListener;
}
