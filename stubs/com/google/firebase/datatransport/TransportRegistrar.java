// Stand-in for the Firebase event transport registrar: its factories give transports that have no backend, so events are encoded and dropped.
package com.google.firebase.datatransport;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportFactory;
import com.google.android.datatransport.TransportScheduleCallback;

public final class TransportRegistrar {
    private static final TransportFactory FACTORY = new TransportFactory() {
        @Override
        public <T> Transport<T> getTransport(String name, Class<T> payloadType, Transformer<T, byte[]> transformer) {
            return getTransport(name, payloadType, Encoding.of("proto"), transformer);
        }

        @Override
        public <T> Transport<T> getTransport(String name, Class<T> payloadType, Encoding encoding, Transformer<T, byte[]> transformer) {
            return new Transport<T>() {
                @Override
                public void send(Event<T> event) {
                    // The payload is encoded and then dropped, while a real transport queues it
                    // for sending.
                    transformer.apply(event.getPayload());
                }

                @Override
                public void schedule(Event<T> event, TransportScheduleCallback callback) {
                    transformer.apply(event.getPayload());
                    // Reports success at once with a null error, although nothing was sent.
                    callback.onSchedule(null);
                }
            };
        }
    };

    private TransportRegistrar() {
    }

    public static TransportFactory new_(Object lookup) {
        return FACTORY;
    }

    public static TransportFactory for_(Object lookup) {
        return FACTORY;
    }

    public static TransportFactory if__2(Object lookup) {
        return FACTORY;
    }
}
