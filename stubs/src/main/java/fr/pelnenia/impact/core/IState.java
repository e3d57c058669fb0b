// Host stand-in: the marker of the host model's state snapshots.
package fr.pelnenia.impact.core;

public interface IState {
}
