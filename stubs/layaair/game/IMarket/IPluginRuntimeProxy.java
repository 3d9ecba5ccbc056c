// Stand-in for the LayaAir runtime's proxy interface, which the app implements and hands to the engine.
package layaair.game.IMarket;

public interface IPluginRuntimeProxy {
}
