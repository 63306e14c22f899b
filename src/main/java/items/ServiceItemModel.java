package items;

import services.ServiceItemModel_;

/**
 * The service-cell model under the name ServiceModelsBuilder uses; it is the same model as
 * services.ServiceItemModel_, which ConsumerAdapter's click handler expects.
 */
public class ServiceItemModel extends ServiceItemModel_ {
}
