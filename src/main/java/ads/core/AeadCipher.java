/*
 * Bundles several unrelated jobs that share two untyped fields, delegate and context, whose types
 * depend on the constructor used: checking and decrypting an AEAD message, registering a
 * ConnectivityReceiver, building a Glide media-store loader factory, caching menu item wrappers,
 * passing errors to an ha object, and lazily loading a creator object from the Play services
 * context. Each method casts the two fields to the types it needs, so an instance works only with
 * the methods that match how it was built. A wrong pairing fails with ClassCastException.
 */
package ads.core;

import app.connectivity.ConnectivityReceiver;
import app.parcel.PlayServicesUtil;
import app.image.InvalidTagMessages;


import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.IBinder;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.collection.SimpleArrayMap;
import androidx.core.internal.view.SupportMenuItem;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.QMediaStoreUriLoader;
import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.ads.internal.client.zzbe;
import com.google.android.gms.ads.internal.util.zzj;
import com.google.android.gms.ads.internal.zzv;
import com.google.android.gms.internal.ads.Q3;
import com.google.android.gms.internal.ads.Vf;
import com.google.android.gms.internal.ads.Xp;
import com.google.android.gms.internal.ads.Xu;
import com.google.android.gms.internal.ads.fa;
import com.google.android.gms.internal.ads.ha;
import com.google.android.gms.internal.ads.ia;
import com.google.android.gms.internal.ads.ja;
import com.google.android.gms.internal.ads.ot;
import com.google.android.gms.internal.ads.qq;
import com.google.android.gms.internal.ads.z8;

import java.io.File;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.AEADBadTagException;

public abstract class AeadCipher implements ModelLoaderFactory {
    public Object delegate;
    public Object context;

    /**
     * Puts a counter starting at zero in context and a new ha in delegate, then hands that ha a
     * callback built from this instance; submitCallback, reportFailure and reportError rely on
     * delegate being this ha.
     */
    public AeadCipher() {
        this.context = new AtomicInteger(0);
        ha haVar = new ha();
        this.delegate = haVar;
        haVar.if__2(new ot(haVar, 0, new qq(this, 11)), fa.goto_);
    }

    public AeadCipher(Vf vf, zzj zzjVar) {
        this.context = vf;
        this.delegate = zzjVar;
    }

    /**
     * Fits registerReceiver: context is the Context used to register, and delegate starts null.
     */
    public AeadCipher(Context delegateContext) {
        this.context = delegateContext;
    }

    /**
     * Fits loadCreator: delegate holds the class name to load, and the null context means nothing
     * is loaded yet.
     */
    public AeadCipher(Object obj) {
        this.delegate = obj;
    }

    /**
     * Fits build: delegate is the Context given to the loader factory, and context is the data
     * Class that picks the factory.
     */
    public AeadCipher(Context context, Class cls) {
        this.delegate = context;
        this.context = cls;
    }

    public AeadCipher(int i) {
    }

    public void submitCallback(ja jaVar, ia iaVar) {
        ha haVar = (ha) this.delegate;
        z8 z8Var = new z8(jaVar, 12, iaVar);
        haVar.if__2(new ot(haVar, 0, z8Var), fa.goto_);
    }

    /**
     * Treats the last 16 bytes of byteBuffer as a tag over aad and the bytes before it, and
     * decrypts those bytes only if the tag matches. The buffer needs at least 16 bytes, and a null
     * aad counts as empty. The caller's buffer keeps a limit lowered by 16 afterwards. Any
     * GeneralSecurityException raised while checking the tag, a mismatch included, is rethrown as
     * AEADBadTagException.
     */
    public byte[] open(ByteBuffer byteBuffer, byte[] nonce, byte[] aad) throws GeneralSecurityException {
        if (byteBuffer.remaining() < 16) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        int position = byteBuffer.position();
        byte[] tag = new byte[16];
        ((Buffer) byteBuffer).position(byteBuffer.limit() - 16);
        byteBuffer.get(tag);
        ((Buffer) byteBuffer).position(position);
        ((Buffer) byteBuffer).limit(byteBuffer.limit() - 16);
        int i = 0;
        if (aad == null) {
            aad = new byte[0];
        }
        // verify the 16-byte tag over the zero-padded aad and ciphertext followed by their lengths
        try {
            // The first 32 bytes of block 0 from the context cipher's keystream form the MAC key.
            ByteBuffer keyBlock = ((Xu) this.context).class_(0, nonce);
            byte[] macKey = new byte[32];
            keyBlock.get(macKey);
            int aadLength = aad.length;
            // Pads the aad length up to a multiple of 16: 20 has remainder 4 and pads to 32, while
            // 16 and 0 stay as they are.
            int aadRemainder = aadLength & 0xf;
            int paddedAadLength;
            if (aadRemainder == 0) {
                paddedAadLength = aadLength;
            } else {
                paddedAadLength = aadLength + 16 - aadRemainder;
            }
            int remaining = byteBuffer.remaining();
            int cipherRemainder = remaining % 16;
            // For example, 50 ciphertext bytes pad to 64; adding 32 padded aad bytes gives 96, and
            // 16 more bytes hold the two lengths.
            int macDataLength = (cipherRemainder == 0 ? remaining : remaining + 16 - cipherRemainder) + paddedAadLength;
            ByteBuffer macData = ByteBuffer.allocate(macDataLength + 16).order(ByteOrder.LITTLE_ENDIAN);
            // A new heap buffer is zero-filled, so moving position forward leaves the padding
            // bytes as zeros.
            macData.put(aad);
            ((Buffer) macData).position(paddedAadLength);
            // This put moves byteBuffer to its limit, which is why the position is reset after the
            // check.
            macData.put(byteBuffer);
            ((Buffer) macData).position(macDataLength);
            // Both lengths go into the final 16 bytes as 64-bit little-endian values.
            macData.putLong(aadLength);
            macData.putLong(remaining);
            if (!MessageDigest.isEqual(Xp.return_(macKey, macData.array()), tag)) {
                throw new GeneralSecurityException("invalid MAC");
            }
        } catch (GeneralSecurityException e) {
            throw new AEADBadTagException(e.toString());
        }
        ((Buffer) byteBuffer).position(position);
        Xu xu = (Xu) this.delegate;
        xu.getClass();
        ByteBuffer output = ByteBuffer.allocate(byteBuffer.remaining());
        if (nonce.length != xu.goto_()) {
            int iGoto_ = xu.goto_();
            throw new GeneralSecurityException(InvalidTagMessages.format(iGoto_, "The nonce length (in bytes) must be "));
        }
        int remaining = byteBuffer.remaining();
        // The loop runs blockCount + 1 times, and the last pass takes the remainder: 130 bytes
        // give passes of 64, 64 and 2, while 128 bytes give a last pass of 0.
        int blockCount = remaining / 64;
        for (; i < blockCount + 1; i++) {
            // The block counter starts at xu.if__2 and rises by one for each 64-byte block.
            ByteBuffer keyStream = xu.class_(xu.if__2 + i, nonce);
            if (i == blockCount) {
                Xp.super_(output, byteBuffer, keyStream, remaining % 64);
            } else {
                Xp.super_(output, byteBuffer, keyStream, 64);
            }
        }
        return output.array();
    }

    /**
     * Unregisters first, so repeated calls leave at most one registration. A filter with no
     * actions leaves nothing registered. delegate is always null after unregisterReceiver, so each
     * registration creates a new ConnectivityReceiver.
     */
    public void registerReceiver() {
        unregisterReceiver();
        IntentFilter intentFilterCreateFilter = createFilter();
        if (intentFilterCreateFilter.countActions() == 0) {
            return;
        }
        if (((ConnectivityReceiver) this.delegate) == null) {
            this.delegate = new ConnectivityReceiver(this, 3);
        }
        ((Context) this.context).registerReceiver((ConnectivityReceiver) this.delegate, intentFilterCreateFilter);
    }

    /**
     * Context.unregisterReceiver throws IllegalArgumentException for a receiver that is not
     * registered; that exception is ignored, and delegate is cleared in either case.
     */
    public void unregisterReceiver() {
        ConnectivityReceiver connectivityReceiver = (ConnectivityReceiver) this.delegate;
        if (connectivityReceiver != null) {
            try {
                ((Context) this.context).unregisterReceiver(connectivityReceiver);
            } catch (IllegalArgumentException unused) {
            }
            this.delegate = null;
        }
    }

    public abstract IntentFilter createFilter();

    @Override
    public ModelLoader build(MultiModelLoaderFactory typeRegistry) {
        // InputStream.class selects the stream factory, and any other class selects the
        // file-descriptor factory.
        Class cls = (Class) this.context;
        // The loader's constructor is Glide's own: its public factory for the data class builds it.
        ModelLoaderFactory factory = cls == InputStream.class
                ? new QMediaStoreUriLoader.InputStreamFactory((Context) this.delegate)
                : new QMediaStoreUriLoader.FileDescriptorFactory((Context) this.delegate);
        return factory.build(typeRegistry);
    }

    /**
     * Items that are not a SupportMenuItem pass through unchanged. A wrapper always maps to the
     * same wrapped instance, held in a lazily created SimpleArrayMap.
     */
    public MenuItem wrapMenuItem(MenuItem menuItem) {
        if (!(menuItem instanceof SupportMenuItem)) {
            return menuItem;
        }
        SupportMenuItem menuItemWrapper = (SupportMenuItem) menuItem;
        if (((SimpleArrayMap) this.context) == null) {
            this.context = new SimpleArrayMap(0);
        }
        MenuItem menuItem2 = (MenuItem) ((SimpleArrayMap) this.context).get(menuItemWrapper);
        if (menuItem2 != null) {
            return menuItem2;
        }
        // The wrapper is given the Context held in delegate, so this use needs context to be null
        // or a SimpleArrayMap.
        MenuItemWrapperICS nul_2 = new MenuItemWrapperICS((Context) this.delegate, menuItemWrapper);
        ((SimpleArrayMap) this.context).put(menuItemWrapper, nul_2);
        return nul_2;
    }

    public void reportFailure() {
        ((ha) this.delegate).try_(new Exception());
    }

    /**
     * th always goes to the ha in delegate; when the flag read for Q3.D6 is true, str and th are
     * also passed to zzv.private_.goto_.
     */
    public void reportError(String str, Throwable th) {
        ((ha) this.delegate).try_(th);
        if (((Boolean) zzbe.try_.new_.if__2(Q3.D6)).booleanValue()) {
            zzv.private_.goto_.this_(str, th);
        }
    }

    public abstract Xu createCipher(int i, byte[] bArr) throws InvalidKeyException;

    public abstract int getState();

    public abstract void release();

    /**
     * Turns the binder object that loadCreator instantiates into the value loadCreator caches and
     * returns.
     */
    public abstract Object fromBinder(IBinder iBinder);

    /**
     * Loads once, then caches the result in context, so later calls ignore their argument; a null
     * argument throws only on the first load. The class named in delegate is loaded through the
     * Play services context's class loader and built with its no-argument constructor. Failing to
     * get that context, or to find, build or access the class, raises CreatorException with the
     * cause attached.
     */
    public Object loadCreator(Context context) throws CreatorException {
        if (this.context == null) {
            Preconditions.checkNotNull(context);
            Context gmsContext = PlayServicesUtil.getGmsContext(context);
            if (gmsContext == null) {
                throw new CreatorException("Could not get remote context.");
            }
            try {
                ClassLoader classLoader = gmsContext.getClassLoader();
                // An instance that is not an IBinder throws ClassCastException, which is not
                // wrapped.
                this.context = fromBinder((IBinder) classLoader.loadClass((String) this.delegate).newInstance());
            } catch (ClassNotFoundException e) {
                throw new CreatorException("Could not load creator class.", e);
            } catch (InstantiationException e2) {
                throw new CreatorException("Could not instantiate creator.", e2);
            } catch (IllegalAccessException e3) {
                throw new CreatorException("Could not access creator.", e3);
            }
        }
        return this.context;
    }
}
