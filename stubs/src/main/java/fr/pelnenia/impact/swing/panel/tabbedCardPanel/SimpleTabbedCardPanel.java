// Host stand-in: the host application's tabbed panel, whose tabs can be hidden.
package fr.pelnenia.impact.swing.panel.tabbedCardPanel;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;

import javax.swing.JPanel;
import javax.swing.JToggleButton;

public class SimpleTabbedCardPanel extends JPanel {
	private final JPanel tabs = new JPanel();
	private final CardLayout cardLayout = new CardLayout();
	private final JPanel cards = new JPanel(cardLayout);

	public SimpleTabbedCardPanel() {
		super(new BorderLayout());
		add(tabs, BorderLayout.NORTH);
		add(cards, BorderLayout.CENTER);
	}

	public void addTab(String title, Component component) {
		final String name = String.valueOf(getTabCount());
		final JToggleButton tab = new JToggleButton(title);
		tab.addActionListener(event -> cardLayout.show(cards, name));
		tabs.add(tab);
		cards.add(component, name);
	}

	public int getTabCount() {
		return tabs.getComponentCount();
	}

	public void setTabVisible(int index, boolean visible) {
		tabs.getComponent(index).setVisible(visible);
	}
}
