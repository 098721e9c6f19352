/* Stand-in for tel.tads.StatisticalEngine.iThreadBehaviour (the box's viewing statistics engine, part of
 * the host): what the engine's background thread wakes each time it runs. */
package tel.tads.StatisticalEngine;

public interface iThreadBehaviour {
    void iWokeUp();
}
