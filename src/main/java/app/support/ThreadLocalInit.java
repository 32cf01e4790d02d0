/*
 * ThreadLocal calls initialValue once per thread, on first get, so each thread gets its own
 * formatter, buffer, Cipher, SecureRandom or graphics object. None of these is then shared between
 * threads. Cipher types ask Nx for a transformation and turn lookup failures into
 * IllegalStateException. Types 5 and 6 differ from the others: they return null when a check
 * rejects the cipher, and type 5 also returns null on lookup errors.
 */
package app.support;

import android.graphics.Path;
import android.graphics.PathMeasure;

import com.google.android.gms.internal.ads.Nx;
import com.google.android.gms.internal.ads.Tu;
import com.google.android.gms.internal.ads.Zo;
import com.google.android.gms.internal.ads.dv;

import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

import javax.crypto.Cipher;

import net.jalvovia.HttpUtils;

// Supplies a fresh per-thread value chosen by type.
public final class ThreadLocalInit extends ThreadLocal {
   public final int type;

   public ThreadLocalInit(int type) {
      this.type = type;
   }

   public final Object initialValue() {
      switch(this.type) {
      case 0:
         // Autoboxed Long zero as the per-thread start value.
         return 0L;
      case 1:
         // The US locale keeps English day and month names whatever the device locale. Non-lenient
         // parsing rejects out-of-range fields such as day 32 instead of rolling them over.
         SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
         format.setLenient(false);
         format.setTimeZone(HttpUtils.UTC);
         return format;
      case 2:
         // The prefix is already in place, and each thread owns its builder, so reuse needs no
         // locking.
         return new StringBuilder("Picasso-");
      case 3:
         // A heap buffer of 32 bytes, with position 0 and limit 32.
         return ByteBuffer.allocate(32);
      case 4:
         try {
            Cipher cipher = (Cipher)Nx.for_.if__2.class_("AES/GCM/NoPadding");
            return cipher;
         } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
         }
      case 5:
         try {
            Cipher cipher = (Cipher)Nx.for_.if__2.class_("ChaCha20-Poly1305");
            // A cipher that fails the Tu check gives null, not an error, so get() on this type can
            // return null.
            if (Tu.for_(cipher)) {
               return cipher;
            }
         } catch (GeneralSecurityException e) {
         }

         return null;
      case 6:
         try {
            Cipher cipher = (Cipher)Nx.for_.if__2.class_("AES/GCM-SIV/NoPadding");
            // Unlike type 5, lookup errors here throw; only a failed dv check gives null.
            if (dv.for_(cipher)) {
               return cipher;
            }
         } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
         }

         return null;
      case 7:
         // Prefer SHA1PRNG from the first listed provider, then from Conscrypt, else the default SecureRandom.
         int index = 0;
         Provider provider;
         Provider conscryptProvider = null;

         while(true) {
            // The three names in Zo.else_ are tried in order, and the first installed provider
            // wins; if none is found, provider ends as null.
            if (index >= 3) {
               provider = null;
               break;
            }

            String providerName = Zo.else_[index];
            provider = Security.getProvider(providerName);
            if (provider != null) {
               break;
            }

            ++index;
         }

         SecureRandom random;
         label94: {
            if (provider != null) {
               try {
                  random = SecureRandom.getInstance("SHA1PRNG", provider);
                  break label94;
               } catch (GeneralSecurityException e) {
               }
            }

            try {
               // Conscrypt is reached by reflection so this path still runs without the library,
               // and every reflective failure leaves conscryptProvider null.
               conscryptProvider = (Provider)Class.forName("org.conscrypt.Conscrypt").getMethod("newProvider").invoke((Object)null);
            } catch (ClassNotFoundException e) {
            } catch (NoSuchMethodException e) {
            } catch (IllegalArgumentException e) {
            } catch (InvocationTargetException e) {
            } catch (IllegalAccessException e) {
            }

            if (conscryptProvider != null) {
               try {
                  random = SecureRandom.getInstance("SHA1PRNG", conscryptProvider);
                  break label94;
               } catch (GeneralSecurityException e) {
               }
            }

            // This is reached only when neither provider could supply SHA1PRNG.
            random = new SecureRandom();
         }

         // Drawing one value makes the generator seed itself now, at creation, rather than at its
         // first real use.
         random.nextLong();
         return random;
      case 8:
         try {
            Cipher cipher = (Cipher)Nx.for_.if__2.class_("AES/CTR/NoPadding");
            return cipher;
         } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
         }
      case 9:
         try {
            Cipher cipher = (Cipher)Nx.for_.if__2.class_("AES/ECB/NOPADDING");
            return cipher;
         } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
         }
      case 10:
         try {
            Cipher cipher = (Cipher)Nx.for_.if__2.class_("AES/CTR/NOPADDING");
            return cipher;
         } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
         }
      case 11:
         try {
            Cipher cipher = (Cipher)Nx.for_.if__2.class_("AES/ECB/NoPadding");
            return cipher;
         } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
         }
      case 12:
         // Types 12 to 15 hand out per-thread scratch graphics objects. Types 13 and 14 build the
         // same empty Path, yet a thread using both gets two distinct Paths.
         return new PathMeasure();
      case 13:
         return new Path();
      case 14:
         return new Path();
      case 15:
         // Four floats, all zero.
         return new float[4];
      default:
         // Any type outside 0 to 15, including negative values, gets a plain Random.
         return new Random();
      }
   }
}
