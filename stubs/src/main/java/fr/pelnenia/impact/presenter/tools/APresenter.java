// Host stand-in: the base presenter of the host application's UI framework.
package fr.pelnenia.impact.presenter.tools;

import fr.pelnenia.impact.app.AppProperties;
import fr.pelnenia.impact.app.ImpactApplication;
import fr.pelnenia.impact.core.DefaultContext;
import fr.pelnenia.impact.core.IGlobalContext;
import fr.pelnenia.impact.core.node.Synchro;
import fr.pelnenia.impact.swing.panel.FrameImpact;

import java.util.HashMap;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.JComponent;

import org.bushe.swing.event.EventBus;
import org.bushe.swing.event.annotation.AnnotationProcessor;

public abstract class APresenter<T extends JComponent> {
	/**
	 * The presenters made for the panels. EventBus holds its subscribers weakly: this keeps them alive.
	 */
	private static final Map<JComponent, APresenter<?>> presenters = new HashMap<>();

	private final IGlobalContext globalContext;
	private final T component;

	public APresenter(IGlobalContext globalContext, T component) {
		this.globalContext = globalContext;
		this.component = component;
	}

	public T getComponent() {
		return component;
	}

	public IGlobalContext getGlobalContext() {
		return globalContext;
	}

	public IGlobalContext getFacade() {
		return globalContext;
	}

	public static ImpactApplication getApplication() {
		return ImpactApplication.getApplication();
	}

	public static AppProperties getAppProperties() {
		return getApplication().getAppProperties();
	}

	public static FrameImpact getFrameImpact() {
		return getApplication().getFrame();
	}

	/**
	 * Subscribes the presenter's @EventTopicSubscriber methods.
	 */
	public void install() {
		AnnotationProcessor.process(this);
	}

	/**
	 * A click on the button publishes the topic.
	 */
	protected void addAction(String topic, AbstractButton button) {
		button.addActionListener(event -> EventBus.publish(topic, null));
	}

	protected void addSynchro(Synchro synchro) {
		synchro.bind();
	}

	protected void entryRoutine() {
	}

	protected abstract void validateModel();

	protected abstract void preInitModel();

	/**
	 * The presenter registered for the component; when there is none, the component's class gui.X gives the class
	 * presenter.XPr, made with the global context and installed. Null when there is no such class.
	 */
	public static <P> P getUiPresenter(JComponent component, Class<P> cl) {
		APresenter<?> presenter = presenters.get(component);
		if (presenter == null) {
			final String name = component.getClass().getName().replace(".gui.", ".presenter.") + "Pr";
			try {
				presenter = (APresenter<?>) Class.forName(name).getConstructor(IGlobalContext.class, component.getClass())
						.newInstance(DefaultContext.getGlobalContext(), component);
			} catch (ClassNotFoundException e) {
				return null;
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
			presenters.put(component, presenter);
			presenter.install();
		}
		return cl.cast(presenter);
	}

	/**
	 * Runs the entry routine of the presenter of a panel that is being shown.
	 */
	public static void enterPanel(JComponent component) {
		final APresenter<?> presenter = presenters.get(component);
		if (presenter != null) {
			presenter.entryRoutine();
		}
	}
}
