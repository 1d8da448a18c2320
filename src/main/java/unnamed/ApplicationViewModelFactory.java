/*
 * Creates ViewModel instances. AndroidViewModel subclasses get an Application through their
 * one-argument constructor, and all other classes go to ModelInstantiator. The Application comes
 * from the constructor field or, when that is null, from the extras map under applicationKey. The
 * extras overload checks the field first and then the extras, so a factory built with a null
 * application works only through that overload.
 */
package unnamed;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModel;
import android.app.Application;

import java.lang.reflect.InvocationTargetException;

public final class ApplicationViewModelFactory extends BaseViewModelFactory {

    public final Application application;

    /**
     * Key under which create with extras looks for the Application.
     */
    public static final CreationKey applicationKey = new CreationKey((byte) 21);
    public static ApplicationViewModelFactory instance;

    /**
     * For AndroidViewModel subclasses, getConstructor needs a public constructor that takes
     * exactly one Application; other classes ignore app.
     */
    public final ViewModel instantiate(Class modelClass, Application app) {
        ViewModel result;
        if (AndroidViewModel.class.isAssignableFrom(modelClass)) {
            try {
                result =
                (ViewModel) modelClass.getConstructor(Application.class).newInstance(app);
            } catch (NoSuchMethodException e) {
                // Each of the four reflection failures goes to ErrorUtils.throwWithCause with the
                // class, and the null return after it is reached only if that call returns.
                ErrorUtils.throwWithCause("Cannot create an instance of ", modelClass, e);
                return null;
            } catch (IllegalAccessException e) {
                ErrorUtils.throwWithCause("Cannot create an instance of ", modelClass, e);
                return null;
            } catch (InstantiationException e) {
                ErrorUtils.throwWithCause("Cannot create an instance of ", modelClass, e);
                return null;
            } catch (InvocationTargetException e) {
                ErrorUtils.throwWithCause("Cannot create an instance of ", modelClass, e);
                return null;
            }

            return result;
        }
        result = ModelInstantiator.createInstance(modelClass);
        return result;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        Application app = this.application;
        // This overload has no extras to fall back on, so a factory without an application fails
        // here at once.
        if (app == null) {
            throw new UnsupportedOperationException(
                "AndroidViewModelFactory constructed with empty constructor works only with create(modelClass: Class<T>, extras: CreationExtras)."
            );
        } else {
            return this.instantiate(modelClass, app);
        }
    }

    @Override
    public final ViewModel create(Class modelClass, CopiedMap extras) {
        ViewModel result;
        if (this.application != null) {
            result = this.create(modelClass);
        } else {
            Application application = (Application) extras.map.get(applicationKey);
            if (application != null) {
                result = this.instantiate(modelClass, application);
            } else if (AndroidViewModel.class.isAssignableFrom(modelClass)) {
                Logger2.warn("CreationExtras must have an application by `APPLICATION_KEY`");
                result = null;
            } else {
                result = ModelInstantiator.createInstance(modelClass);
            }
        }

        return result;
    }

    public ApplicationViewModelFactory(Application application) {
        super((byte) 21);
        this.application = application;
    }
}
