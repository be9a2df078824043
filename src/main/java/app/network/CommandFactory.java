package app.network;

import com.bravenex.ipcamapi.cameras.liteon.MultiplexHandler;

public final class CommandFactory implements ConnectionSource {
   public final MultiplexHandler createSecondary() {
        return new MultiplexHandler(1);
    }

   /**
    * createDefault builds the same handler as this one, with argument 0.
    */
   public final MultiplexHandler createPrimary() {
        return new MultiplexHandler(0);
    }

	public final MultiplexHandler createDefault() {
		return new MultiplexHandler(0);
	}
}
