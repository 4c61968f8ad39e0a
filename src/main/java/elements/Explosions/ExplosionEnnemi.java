/*
 * The explosion Ennemi queues when it dies; it adds nothing to Explosion.
 */
package elements.Explosions;

public class ExplosionEnnemi extends Explosion{

	public ExplosionEnnemi(int xx, int yy){
		super(xx, yy);
	}
}
